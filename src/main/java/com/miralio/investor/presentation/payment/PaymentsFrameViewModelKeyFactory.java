/*
 * Supplies the payments frame view model's key to the graph. get and the static provide return the
 * module's string after a null check, and create hands out one shared instance.
 */
package com.miralio.investor.presentation.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentsFrameViewModelKeyFactory implements Factory<String> {
  public static PaymentsFrameViewModelKeyFactory create() {
    return PaymentsFrameViewModelKeyFactorySingletonHolder.INSTANCE;
  }

  public static String provide() {
    String key = PaymentsFrameViewModelModule.PaymentsFrameViewModelKeys.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  @Override
  public String get() {
    return provide();
  }

  public static final class PaymentsFrameViewModelKeyFactorySingletonHolder {
    /**
     * Built when the holder class is first used, which the JVM does once and thread-safely, so
     * create always returns this same object.
     */
    private static final PaymentsFrameViewModelKeyFactory INSTANCE = new PaymentsFrameViewModelKeyFactory();

    private PaymentsFrameViewModelKeyFactorySingletonHolder() {
    }
  }
}
