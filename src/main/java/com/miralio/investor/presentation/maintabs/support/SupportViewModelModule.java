/*
 * Registers SupportViewModel with Hilt's view model lookup through two modules.
 * SupportBindingModule, in ViewModelComponent, binds the view model into a ViewModel map under its
 * fully qualified class name. SupportKeyModule, in SingletonComponent, contributes the same name
 * to the key set. A key listed in the set finds its view model only while the two strings match
 * exactly.
 */
package com.miralio.investor.presentation.maintabs.support;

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
    topLevelClass = SupportViewModel.class
)
public final class SupportViewModelModule {
  private SupportViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SupportBindingModule {
    private SupportBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miralio.investor.presentation.maintabs.support.SupportViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SupportViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class SupportKeyModule {
    private SupportKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey value on SupportBindingModule.binds.
      return "com.miralio.investor.presentation.maintabs.support.SupportViewModel";
    }
  }
}
