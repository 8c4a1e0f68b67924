/*
 * Registers PortfolioViewModel with Hilt's view model lookup. PortfolioViewModelBindingModule
 * lives in ViewModelComponent and binds the view model into a ViewModel map under its fully
 * qualified class name. PortfolioViewModelKeyModule lives in SingletonComponent and contributes
 * that same name to the key set. Renaming or moving the class means both string literals have to
 * change together.
 */
package com.miralio.investor.presentation.maintabs.portfolio;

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
    topLevelClass = PortfolioViewModel.class
)
public final class PortfolioViewModelModule {
  private PortfolioViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class PortfolioViewModelBindingModule {
    private PortfolioViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miralio.investor.presentation.maintabs.portfolio.PortfolioViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PortfolioViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class PortfolioViewModelKeyModule {
    private PortfolioViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey value in PortfolioViewModelBindingModule character for
      // character.
      return "com.miralio.investor.presentation.maintabs.portfolio.PortfolioViewModel";
    }
  }
}
