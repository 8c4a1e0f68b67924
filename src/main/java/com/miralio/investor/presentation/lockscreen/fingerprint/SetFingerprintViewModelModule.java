/*
 * Registers the set-fingerprint view model with Hilt's view model lookup through two nested
 * modules. One binds the view model into a string-keyed ViewModel map in the view-model component.
 * The other contributes the same class-name string to the key set in the activity-retained
 * component.
 */
package com.miralio.investor.presentation.lockscreen.fingerprint;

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
    topLevelClass = SetFingerprintViewModel.class
)
public final class SetFingerprintViewModelModule {
  private SetFingerprintViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SetFingerprintBindingModule {
    private SetFingerprintBindingModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.miralio.investor.presentation.lockscreen.fingerprint.SetFingerprintViewModel")
    public abstract ViewModel binds(SetFingerprintViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SetFingerprintKeyModule {
    private SetFingerprintKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miralio.investor.presentation.lockscreen.fingerprint.SetFingerprintViewModel";
    }
  }
}
