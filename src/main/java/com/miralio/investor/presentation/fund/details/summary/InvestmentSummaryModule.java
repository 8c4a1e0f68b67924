/*
 * Registers InvestmentSummaryViewModel, the ViewModel of InvestmentSummaryFragment, with Hilt. A
 * @Binds entry puts it into the ViewModel map of ViewModelComponent keyed by its fully qualified
 * name, and a @Provides entry adds that name to the key set of SingletonComponent. Both strings
 * have to match for the map entry to pair with its key.
 */
package com.miralio.investor.presentation.fund.details.summary;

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
    topLevelClass = InvestmentSummaryFragment.class
)
public final class InvestmentSummaryModule {
  private InvestmentSummaryModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class InvestmentSummaryBindsModule {
    private InvestmentSummaryBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miralio.investor.presentation.fund.details.summary.InvestmentSummaryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestmentSummaryViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class InvestmentSummaryKeyModule {
    private InvestmentSummaryKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // InvestmentSummaryKeyFactory wraps this method, so the value the key set sees is exactly
      // this string.
      return "com.miralio.investor.presentation.fund.details.summary.InvestmentSummaryViewModel";
    }
  }
}
