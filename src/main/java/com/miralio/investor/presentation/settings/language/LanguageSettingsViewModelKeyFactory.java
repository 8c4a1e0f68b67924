/*
 * Supplies the language settings view model's key string. Both the static provide and get on the
 * instance from create return the key module's literal after checking that it is not null.
 */
package com.miralio.investor.presentation.settings.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageSettingsViewModelKeyFactory implements Factory<String> {
  public static LanguageSettingsViewModelKeyFactory create() {
    return LanguageSettingsViewModelKeyFactorySingletonHolder.INSTANCE;
  }

  public static String provide() {
    String key = LanguageSettingsViewModelModule.LanguageSettingsViewModelKeys.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  /**
   * Delegates to the static method, so the instance holds no state of its own.
   */
  @Override
  public String get() {
    return provide();
  }

  public static final class LanguageSettingsViewModelKeyFactorySingletonHolder {
    private static final LanguageSettingsViewModelKeyFactory INSTANCE = new LanguageSettingsViewModelKeyFactory();

    private LanguageSettingsViewModelKeyFactorySingletonHolder() {
    }
  }
}
