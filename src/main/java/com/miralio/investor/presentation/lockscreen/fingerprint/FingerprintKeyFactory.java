/*
 * Exposes the fingerprint view model's key string as a Dagger Factory. Both get and provide call
 * the key module's provide and fail fast with NullPointerException if it returns null.
 */
package com.miralio.investor.presentation.lockscreen.fingerprint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FingerprintKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FingerprintKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Objects.requireNonNull(FingerprintViewModelModule.FingerprintKeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Java initializes this holder only when create first reads INSTANCE, so the shared factory is
   * built lazily and once.
   */
  public static final class InstanceHolder {
    private static final FingerprintKeyFactory INSTANCE = new FingerprintKeyFactory();

    private InstanceHolder() {
    }
  }
}
