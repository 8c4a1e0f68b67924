/*
 * Registers FundsListViewModel with Hilt's view model lookup through two nested modules.
 * FundsViewModelBindingModule, installed in ViewModelComponent, puts the view model into a
 * string-keyed map of ViewModel. FundsViewModelKeyModule, installed in SingletonComponent, adds
 * the same class name to the key set. Both strings are identical, and they must stay that way,
 * because a key from the set is only useful if it finds an entry in the map.
 */
package com.miralio.investor.presentation.maintabs.funds;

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
    topLevelClass = FundsListViewModel.class
)
public final class FundsViewModelModule {
  /**
   * The outer class only groups the two modules, so it is never instantiated.
   */
  private FundsViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class FundsViewModelBindingModule {
    private FundsViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miralio.investor.presentation.maintabs.funds.FundsListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FundsListViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class FundsViewModelKeyModule {
    private FundsViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miralio.investor.presentation.maintabs.funds.FundsListViewModel";
    }
  }
}
