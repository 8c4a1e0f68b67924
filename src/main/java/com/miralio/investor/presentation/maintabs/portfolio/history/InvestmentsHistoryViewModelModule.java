/*
 * Registers InvestmentsHistoryViewModel with Hilt's view model lookup.
 * InvestmentsHistoryBindingModule, installed in ViewModelComponent, binds the view model into a
 * string-keyed ViewModel map. InvestmentsHistoryKeyModule, installed in SingletonComponent, adds
 * the matching class name to the key set. Because one string serves as both the set element and
 * the map key, the two literals here must stay identical.
 */
package com.miralio.investor.presentation.maintabs.portfolio.history;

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
    topLevelClass = InvestmentsHistoryViewModel.class
)
public final class InvestmentsHistoryViewModelModule {
  private InvestmentsHistoryViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class InvestmentsHistoryBindingModule {
    private InvestmentsHistoryBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miralio.investor.presentation.maintabs.portfolio.history.InvestmentsHistoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestmentsHistoryViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class InvestmentsHistoryKeyModule {
    private InvestmentsHistoryKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miralio.investor.presentation.maintabs.portfolio.history.InvestmentsHistoryViewModel";
    }
  }
}
