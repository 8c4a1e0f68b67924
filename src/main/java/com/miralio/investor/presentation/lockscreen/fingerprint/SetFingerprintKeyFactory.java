/*
 * Hands out the set-fingerprint view model's key string as a Dagger Factory backed by one static
 * instance; the string itself comes from the key module.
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
public final class SetFingerprintKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SetFingerprintKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // requireNonNull turns a null from the module into an immediate NullPointerException carrying
    // this message instead of passing null on.
    return Objects.requireNonNull(SetFingerprintViewModelModule.SetFingerprintKeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final SetFingerprintKeyFactory INSTANCE = new SetFingerprintKeyFactory();

    private InstanceHolder() {
    }
  }
}
