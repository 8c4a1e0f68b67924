/*
 * Wires the fingerprint view model into Hilt's view model lookup. The binding module maps the view
 * model under its class name in the view-model component. The key module adds that same name to
 * the key set in the activity-retained component.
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
    topLevelClass = FingerprintViewModel.class
)
public final class FingerprintViewModelModule {
  private FingerprintViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class FingerprintBindingModule {
    private FingerprintBindingModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.miralio.investor.presentation.lockscreen.fingerprint.FingerprintViewModel")
    public abstract ViewModel binds(FingerprintViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FingerprintKeyModule {
    private FingerprintKeyModule() {
    }

    /**
     * Must return exactly the string in the binding module's StringKey, or the key-set entry will
     * not match the view model's map entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miralio.investor.presentation.lockscreen.fingerprint.FingerprintViewModel";
    }
  }
}
