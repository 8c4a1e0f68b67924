/*
 * Registers InternetConnectionViewModel with Hilt in two halves that share its fully qualified
 * class name. The binds module puts the ViewModel into the ViewModel map of ViewModelComponent.
 * The key module adds the name to the key set of ActivityRetainedComponent. Both strings must
 * match exactly, or the ViewModel cannot be found by that name.
 */
package com.miralio.investor.presentation.common.fragment;

import dagger.Binds;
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

@OriginatingElement(topLevelClass = InternetConnectionViewModel.class)
public final class InternetConnectionModules {
  private InternetConnectionModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class InternetConnectionBindsModule {
    private InternetConnectionBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miralio.investor.presentation.common.fragment.InternetConnectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InternetConnectionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class InternetConnectionKeyModule {
    private InternetConnectionKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds(). InternetConnectionKeyFactory returns this value.
      return "com.miralio.investor.presentation.common.fragment.InternetConnectionViewModel";
    }
  }
}
