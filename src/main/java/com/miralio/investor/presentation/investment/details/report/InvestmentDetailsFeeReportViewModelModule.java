/*
 * Connects InvestmentDetailsFeeReportViewModel to Hilt's view model machinery through two nested
 * modules. One binds the view model into a map keyed by its fully qualified class name inside each
 * ViewModelComponent, and the other adds that same name to the singleton-scoped key set.
 */
package com.miralio.investor.presentation.investment.details.report;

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
    topLevelClass = InvestmentDetailsFeeReportViewModel.class
)
public final class InvestmentDetailsFeeReportViewModelModule {
  private InvestmentDetailsFeeReportViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class InvestmentDetailsFeeReportViewModelBindsModule {
    private InvestmentDetailsFeeReportViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miralio.investor.presentation.investment.details.report.InvestmentDetailsFeeReportViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestmentDetailsFeeReportViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class InvestmentDetailsFeeReportViewModelKeyModule {
    private InvestmentDetailsFeeReportViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miralio.investor.presentation.investment.details.report.InvestmentDetailsFeeReportViewModel";
    }
  }
}
