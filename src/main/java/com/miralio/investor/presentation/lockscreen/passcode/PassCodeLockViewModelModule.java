/*
 * Wires the passcode-lock view model into Hilt's view model lookup. A map binding keyed by the
 * view model's class name sits in the view-model component, and the same name goes into the key
 * set in the activity-retained component.
 */
package com.miralio.investor.presentation.lockscreen.passcode;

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
    topLevelClass = PassCodeLockViewModel.class
)
public final class PassCodeLockViewModelModule {
  private PassCodeLockViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class PassCodeLockBindingModule {
    private PassCodeLockBindingModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.miralio.investor.presentation.lockscreen.passcode.PassCodeLockViewModel")
    public abstract ViewModel binds(PassCodeLockViewModel vm);
  }

  /**
   * Installed in the activity-retained component, so this key-set entry is visible outside any
   * single view-model component, unlike the map entry above.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class PassCodeLockKeyModule {
    private PassCodeLockKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miralio.investor.presentation.lockscreen.passcode.PassCodeLockViewModel";
    }
  }
}
