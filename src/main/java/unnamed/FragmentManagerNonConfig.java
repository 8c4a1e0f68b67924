/*
 * Holds what a fragment manager keeps across a configuration change: the retained fragments, a
 * keyed tree of the same holder for child managers, and keyed view model stores. The constructor
 * stores the given references as they are, so later changes made through them also show up in the
 * getters.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import java.util.Collection;
import java.util.Map;

@Deprecated
public class FragmentManagerNonConfig {
    /**
     * Any of the three may be null; only containsFragment checks for that.
     */
    private final Collection<Fragment> fragments;
    private final Map<String, FragmentManagerNonConfig> childNonConfigs;
    private final Map<String, ViewModelStore> viewModelStores;

    public FragmentManagerNonConfig(Collection<Fragment> fragments, Map<String, FragmentManagerNonConfig> childNonConfigs, Map<String, ViewModelStore> viewModelStores) {
        this.fragments = fragments;
        this.childNonConfigs = childNonConfigs;
        this.viewModelStores = viewModelStores;
    }

    public Map<String, FragmentManagerNonConfig> getChildNonConfigs() {
        return this.childNonConfigs;
    }

    public Collection<Fragment> getFragments() {
        return this.fragments;
    }

    public Map<String, ViewModelStore> getViewModelStores() {
        return this.viewModelStores;
    }

    /**
     * Returns false when no fragment collection was given; otherwise the collection's own contains
     * decides, so equality follows that collection's rules.
     */
    public boolean containsFragment(Fragment fragment) {
        Collection<Fragment> collection = this.fragments;
        if (collection == null) {
            return false;
        }
        return collection.contains(fragment);
    }
}
