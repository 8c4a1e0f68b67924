/*
 * Hands the onboarding view model's key string to the dependency graph by calling the key module's
 * provide method and refusing a null result. The static provide does the work, and create and get
 * only wrap it.
 */
package com.miralio.investor.presentation.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingViewModelKeyFactory implements Factory<String> {
  public static OnboardingViewModelKeyFactory create() {
    return OnboardingViewModelKeyFactorySingletonHolder.INSTANCE;
  }

  public static String provide() {
    String key = OnboardingViewModelModule.OnboardingViewModelKeys.provide();
    // A null key ends here with a NullPointerException carrying this message.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  @Override
  public String get() {
    return provide();
  }

  public static final class OnboardingViewModelKeyFactorySingletonHolder {
    private static final OnboardingViewModelKeyFactory INSTANCE = new OnboardingViewModelKeyFactory();

    private OnboardingViewModelKeyFactorySingletonHolder() {
    }
  }
}
