/*
 * Registers FundDetailsStatisticsViewModel for Hilt's ViewModel creation on behalf of
 * FundDetailsPerformanceFragment. The binds module places the ViewModel in the map of
 * ViewModelComponent under its fully qualified name, and the key module adds that name to the key
 * set in SingletonComponent. The lookup is by this string, so both copies must stay identical.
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
    topLevelClass = FundDetailsPerformanceFragment.class
)
public final class FundDetailsStatisticsModule {
  private FundDetailsStatisticsModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class FundDetailsStatisticsBindsModule {
    private FundDetailsStatisticsBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miralio.investor.presentation.fund.details.statistics.FundDetailsStatisticsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FundDetailsStatisticsViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class FundDetailsStatisticsKeyModule {
    private FundDetailsStatisticsKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miralio.investor.presentation.fund.details.statistics.FundDetailsStatisticsViewModel";
    }
  }
}
