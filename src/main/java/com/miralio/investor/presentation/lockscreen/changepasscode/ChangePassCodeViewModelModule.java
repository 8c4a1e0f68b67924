/*
 * Registers the change-passcode view model with Hilt in two places: a map binding in the
 * view-model component and a key-set entry in the activity-retained component. Both use the view
 * model's fully qualified class name as the string, and the two copies must stay identical so the
 * key set and the map agree.
 */
package com.miralio.investor.presentation.lockscreen.changepasscode;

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
    topLevelClass = ChangePassCodeViewModel.class
)
public final class ChangePassCodeViewModelModule {
  private ChangePassCodeViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ChangePassCodeBindingModule {
    private ChangePassCodeBindingModule() {
    }

    /**
     * No instance is built here; Dagger supplies the injected view model and files it in the
     * ViewModel map under this string key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.miralio.investor.presentation.lockscreen.changepasscode.ChangePassCodeViewModel")
    public abstract ViewModel binds(ChangePassCodeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ChangePassCodeKeyModule {
    private ChangePassCodeKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miralio.investor.presentation.lockscreen.changepasscode.ChangePassCodeViewModel";
    }
  }
}
