/*
 * Provides the top-up view model's key string through a stateless factory whose static method and
 * instance method both end in the key module's provide call.
 */
package com.miralio.investor.presentation.payment.topup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopUpViewModelKeyFactory implements Factory<String> {
  public static TopUpViewModelKeyFactory create() {
    return TopUpViewModelKeyFactorySingletonHolder.INSTANCE;
  }

  public static String provide() {
    String key = TopUpViewModelModule.TopUpViewModelKeys.provide();
    // Guards against a null key even though the module returns a literal, throwing
    // NullPointerException with this text.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  @Override
  public String get() {
    return provide();
  }

  public static final class TopUpViewModelKeyFactorySingletonHolder {
    private static final TopUpViewModelKeyFactory INSTANCE = new TopUpViewModelKeyFactory();

    private TopUpViewModelKeyFactorySingletonHolder() {
    }
  }
}
