/*
 * Exposes the questionnaire view model's key to the dependency graph. The static provide reads it
 * from the key module and null-checks it, get forwards to provide, and create returns the single
 * holder instance.
 */
package com.miralio.investor.presentation.questionnaire;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionnaireViewModelKeyFactory implements Factory<String> {
  public static QuestionnaireViewModelKeyFactory create() {
    return QuestionnaireViewModelKeyFactorySingletonHolder.INSTANCE;
  }

  public static String provide() {
    String key = QuestionnaireViewModelModule.QuestionnaireViewModelKeys.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  @Override
  public String get() {
    return provide();
  }

  /**
   * Holder idiom: the instance is created only when create first touches this class.
   */
  public static final class QuestionnaireViewModelKeyFactorySingletonHolder {
    private static final QuestionnaireViewModelKeyFactory INSTANCE = new QuestionnaireViewModelKeyFactory();

    private QuestionnaireViewModelKeyFactorySingletonHolder() {
    }
  }
}
