/*
 * Registers KycViewModel with Hilt through two nested modules that share one class-name string.
 * The ViewModelComponent module maps that string to the view model, and the SingletonComponent
 * module adds it to the view model key set.
 */
package com.miralio.investor.presentation.kyc;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@OriginatingElement(
    topLevelClass = KycViewModel.class
)
public final class KycViewModelModule {
  private KycViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class KycViewModelBindsModule {
    private KycViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miralio.investor.presentation.kyc.KycViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(KycViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KycViewModelKeyModule {
    private KycViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miralio.investor.presentation.kyc.KycViewModel";
    }
  }
}
