/*
 * Makes the main-tabs view model available through Hilt's view model lookup. A map binding keyed
 * by its class name lives in the view-model component, and that same name is added to the key set
 * in the activity-retained component.
 */
package com.miralio.investor.presentation.maintabs;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@OriginatingElement(
    topLevelClass = MainTabsViewModel.class
)
public final class MainTabsViewModelModule {
  private MainTabsViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class MainTabsBindingModule {
    private MainTabsBindingModule() {
    }

    /**
     * Binds the injected view model to the ViewModel type so it lands in the map under the
     * class-name key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.miralio.investor.presentation.maintabs.MainTabsViewModel")
    public abstract ViewModel binds(MainTabsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class MainTabsKeyModule {
    private MainTabsKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miralio.investor.presentation.maintabs.MainTabsViewModel";
    }
  }
}
