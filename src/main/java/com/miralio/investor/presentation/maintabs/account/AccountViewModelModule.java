/*
 * Registers the account view model with Hilt's view model lookup. The binding module maps it under
 * its class name in the view-model component. The key module contributes the same string to the
 * key set in the activity-retained component.
 */
package com.miralio.investor.presentation.maintabs.account;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@OriginatingElement(
    topLevelClass = AccountViewModel.class
)
public final class AccountViewModelModule {
  private AccountViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class AccountBindingModule {
    private AccountBindingModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.miralio.investor.presentation.maintabs.account.AccountViewModel")
    public abstract ViewModel binds(AccountViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class AccountKeyModule {
    private AccountKeyModule() {
    }

    /**
     * Must match the binding module's StringKey character for character so the key-set entry and
     * the map entry refer to the same view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miralio.investor.presentation.maintabs.account.AccountViewModel";
    }
  }
}
