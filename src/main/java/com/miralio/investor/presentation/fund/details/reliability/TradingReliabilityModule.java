/*
 * Binds TradingReliabilityDetailsViewModel, the ViewModel behind
 * TradingReliabilityDetailsFragment, into Hilt's ViewModel map under its fully qualified name, and
 * publishes that same name into the key set. The binds half is installed in ViewModelComponent and
 * the key half in SingletonComponent. Both strings must match, or the map entry and its key no
 * longer line up.
 */
package com.miralio.investor.presentation.fund.details.reliability;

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
    topLevelClass = TradingReliabilityDetailsFragment.class
)
public final class TradingReliabilityModule {
  private TradingReliabilityModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class TradingReliabilityBindsModule {
    private TradingReliabilityBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miralio.investor.presentation.fund.details.reliability.TradingReliabilityDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TradingReliabilityDetailsViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class TradingReliabilityKeyModule {
    private TradingReliabilityKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miralio.investor.presentation.fund.details.reliability.TradingReliabilityDetailsViewModel";
    }
  }
}
