/*
 * Makes FundPoaSignedViewModel available to Hilt's ViewModel creation. The inner binds module puts
 * it into the ViewModel map of ViewModelComponent under its class name, and the key module adds
 * the same name to the key set in SingletonComponent. The two strings must stay identical for the
 * map entry to match its key.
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
    topLevelClass = FundPoaSignedFragment.class
)
public final class FundPoaSignedModule {
  private FundPoaSignedModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class FundPoaSignedBindsModule {
    private FundPoaSignedBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miralio.investor.presentation.fund.details.poa.FundPoaSignedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FundPoaSignedViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class FundPoaSignedKeyModule {
    private FundPoaSignedKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey above character for character; a mismatch leaves the map entry
      // and the key set out of step.
      return "com.miralio.investor.presentation.fund.details.poa.FundPoaSignedViewModel";
    }
  }
}
