/*
 * Connects FundDetailsNewPerformanceViewModel, used by FundDetailsNewPerformanceFragment, to
 * Hilt's ViewModel lookup. FundDetailsNewPerformanceBindsModule places it in the ViewModel map of
 * ViewModelComponent, and FundDetailsNewPerformanceKeyModule adds its class name to the key set of
 * SingletonComponent. The ViewModel is matched by that name string, so the map key and the set
 * entry must be the same.
 */
package com.miralio.investor.presentation.fund.details.statistics;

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
    topLevelClass = FundDetailsNewPerformanceFragment.class
)
public final class FundDetailsNewPerformanceModule {
  private FundDetailsNewPerformanceModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class FundDetailsNewPerformanceBindsModule {
    private FundDetailsNewPerformanceBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miralio.investor.presentation.fund.details.statistics.FundDetailsNewPerformanceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FundDetailsNewPerformanceViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class FundDetailsNewPerformanceKeyModule {
    private FundDetailsNewPerformanceKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same text as the @StringKey in FundDetailsNewPerformanceBindsModule;
      // FundDetailsNewPerformanceKeyFactory reads this value.
      return "com.miralio.investor.presentation.fund.details.statistics.FundDetailsNewPerformanceViewModel";
    }
  }
}
