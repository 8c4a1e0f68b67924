/*
 * Registers the onboarding view model with Hilt in two halves that share one string key. The
 * application-wide half adds that key to the view model key set. The view-model-scoped half puts
 * the view model into the map under the same key, so the two literals must stay identical.
 */
package com.miralio.investor.presentation.onboarding;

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
    topLevelClass = OnboardingViewModel.class
)
public final class OnboardingViewModelModule {
  /**
   * Never instantiated; the class only groups the nested modules.
   */
  private OnboardingViewModelModule() {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class OnboardingViewModelKeys {
    private OnboardingViewModelKeys() {
    }

    /**
     * Contributes into a set, so each view model module adds its own entry alongside the others.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miralio.investor.presentation.onboarding.OnboardingViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class OnboardingViewModelBinds {
    private OnboardingViewModelBinds() {
    }

    /**
     * The map value type is ViewModel; OnboardingViewModel must be a subtype or this binding
     * fails to compile.
     */
    @Binds
    @IntoMap
    @StringKey("com.miralio.investor.presentation.onboarding.OnboardingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingViewModel vm);
  }
}
