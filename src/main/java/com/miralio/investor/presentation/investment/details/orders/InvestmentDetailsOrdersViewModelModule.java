/*
 * Declares the two Hilt bindings for InvestmentDetailsOrdersViewModel: a view model map entry
 * resolved per ViewModelComponent, and a class-name key added to the singleton-level
 * HiltViewModelMap.KeySet set. Both use the same string, so a lookup by class name finds the
 * entry.
 */
package com.miralio.investor.presentation.investment.details.orders;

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
    topLevelClass = InvestmentDetailsOrdersViewModel.class
)
public final class InvestmentDetailsOrdersViewModelModule {
  /**
   * The outer class only groups the nested modules, and its private constructor blocks
   * instantiation from outside.
   */
  private InvestmentDetailsOrdersViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class InvestmentDetailsOrdersViewModelBindsModule {
    private InvestmentDetailsOrdersViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miralio.investor.presentation.investment.details.orders.InvestmentDetailsOrdersViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestmentDetailsOrdersViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class InvestmentDetailsOrdersViewModelKeyModule {
    private InvestmentDetailsOrdersViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miralio.investor.presentation.investment.details.orders.InvestmentDetailsOrdersViewModel";
    }
  }
}
