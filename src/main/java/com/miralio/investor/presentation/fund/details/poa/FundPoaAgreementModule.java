/*
 * Registers FundPoaAgreementViewModel with Hilt's ViewModel lookup in two halves. One half binds
 * it into the ViewModel map of ViewModelComponent, and the other adds a key string to the key set
 * in SingletonComponent. Both halves use the same fully qualified class name, so the two strings
 * must stay identical.
 */
package com.miralio.investor.presentation.fund.details.poa;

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
    topLevelClass = FundPoaAgreementFragment.class
)
public final class FundPoaAgreementModule {
  private FundPoaAgreementModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class FundPoaAgreementBindsModule {
    private FundPoaAgreementBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miralio.investor.presentation.fund.details.poa.FundPoaAgreementViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FundPoaAgreementViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class FundPoaAgreementKeyModule {
    private FundPoaAgreementKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miralio.investor.presentation.fund.details.poa.FundPoaAgreementViewModel";
    }
  }
}
