/*
 * Registers the passcode-set view model with Hilt's view model lookup. The binding module puts the
 * view model into a string-keyed ViewModel map in the view-model component. The key module adds
 * the same class name to the key set in the activity-retained component.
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
    topLevelClass = PassCodeSetViewModel.class
)
public final class PassCodeSetViewModelModule {
  private PassCodeSetViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class PassCodeSetBindingModule {
    private PassCodeSetBindingModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.miralio.investor.presentation.lockscreen.passcode.PassCodeSetViewModel")
    public abstract ViewModel binds(PassCodeSetViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class PassCodeSetKeyModule {
    private PassCodeSetKeyModule() {
    }

    /**
     * This literal duplicates the StringKey on binds; renaming the view model means updating both
     * strings together.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miralio.investor.presentation.lockscreen.passcode.PassCodeSetViewModel";
    }
  }
}
