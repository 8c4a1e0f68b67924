package unnamed;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Host that holds {@link MenuProvider}s and can rebuild its menu from them.
 */
public interface MenuProviderHost {
    /**
     * Adds a {@link MenuProvider} to this host.
     *
     * @param provider Provider to add
     */
    void addMenuProvider(MenuProvider provider);

    /**
     * Adds a {@link MenuProvider} tied to the given {@link LifecycleOwner}.
     *
     * @param provider Provider to add
     * @param owner    LifecycleOwner used to manage the lifecycle of this provider
     */
    void addMenuProvider(MenuProvider provider, LifecycleOwner owner);

    /**
     * Adds a {@link MenuProvider} tied to the given {@link LifecycleOwner} and
     * minimum {@link Lifecycle.State}.
     *
     * @param provider  Provider to add
     * @param owner     LifecycleOwner used to manage the lifecycle of this provider
     * @param minimumLifecycleState the minimum {@link Lifecycle.State} during which this
     *                              provider will be managed
     */
    void addMenuProvider(MenuProvider provider, LifecycleOwner owner,
                         Lifecycle.State minimumLifecycleState);

    /**
     * Removes a {@link MenuProvider} from this host.
     *
     * @param provider Provider to remove
     */
    void removeMenuProvider(MenuProvider provider);

    /**
     * Invalidates the menu so that it is rebuilt from the currently added providers.
     */
    void invalidateMenu();
}
