/*
 * Registers FundSearchViewModel with Hilt in two halves that must agree. One module maps a
 * class-name string to the view model inside each ViewModelComponent, and the other adds the same
 * string to an app-wide key set.
 */
package com.miralio.investor.presentation.fund.search;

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
    topLevelClass = FundSearchViewModel.class
)
public final class FundSearchViewModelModule {
  private FundSearchViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class FundSearchViewModelBindsModule {
    private FundSearchViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miralio.investor.presentation.fund.search.FundSearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FundSearchViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class FundSearchViewModelKeyModule {
    private FundSearchViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miralio.investor.presentation.fund.search.FundSearchViewModel";
    }
  }
}
