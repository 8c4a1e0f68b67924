/*
 * Declares two modules for the payments frame view model that are tied together by one string key.
 * The set contribution lives in the singleton component and the map binding lives in the view
 * model component, so the key is known app-wide but the instance is built per view model scope.
 */
package com.miralio.investor.presentation.payment;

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
    topLevelClass = PaymentsFrameViewModel.class
)
public final class PaymentsFrameViewModelModule {
  private PaymentsFrameViewModelModule() {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class PaymentsFrameViewModelKeys {
    private PaymentsFrameViewModelKeys() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on the binds method below character for character, or the key set
      // entry and the map entry no longer line up.
      return "com.miralio.investor.presentation.payment.PaymentsFrameViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class PaymentsFrameViewModelBinds {
    private PaymentsFrameViewModelBinds() {
    }

    /**
     * PaymentsFrameViewModel must extend ViewModel for this binding to compile.
     */
    @Binds
    @IntoMap
    @StringKey("com.miralio.investor.presentation.payment.PaymentsFrameViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentsFrameViewModel vm);
  }
}
