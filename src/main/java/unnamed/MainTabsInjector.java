/*
 * Hilt entry point installed in the fragment component; its single method lets generated code
 * inject dependencies into an already created MainTabsFragment.
 */
package unnamed;

import com.miralio.investor.presentation.maintabs.MainTabsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MainTabsFragment.class)
@GeneratedEntryPoint
public interface MainTabsInjector {
    void injectMainTabsFragment(MainTabsFragment instance);
}
