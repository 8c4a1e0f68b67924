/*
 * Registers InvestmentStartViewModel, tied to InvestmentStartFragment, for Hilt's ViewModel
 * creation in two parts. One is a map binding inside ViewModelComponent keyed by the class name,
 * and the other adds the same class name to the key set inside SingletonComponent. Renaming or
 * moving the ViewModel means updating both strings together.
 */
package com.miralio.investor.presentation.fund.details.start;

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
    topLevelClass = InvestmentStartFragment.class
)
public final class InvestmentStartModule {
  private InvestmentStartModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class InvestmentStartBindsModule {
    private InvestmentStartBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miralio.investor.presentation.fund.details.start.InvestmentStartViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestmentStartViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class InvestmentStartKeyModule {
    private InvestmentStartKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miralio.investor.presentation.fund.details.start.InvestmentStartViewModel";
    }
  }
}
