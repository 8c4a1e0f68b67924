/*
 * Wraps KycDetailsViewModel's key string in a Dagger Factory of String. create returns one lazily
 * built shared instance, and get and the static provide both obtain the string from
 * KycDetailsViewModelKeyModule, refusing null.
 */
package com.miralio.investor.presentation.kyc.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class KycDetailsViewModelKeyFactory implements Factory<String> {
  public static KycDetailsViewModelKeyFactory create() {
    return KycDetailsViewModelKeyFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Objects.requireNonNull(KycDetailsViewModelModule.KycDetailsViewModelKeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    // Because the key is a constant, get returns an equal string on every call.
    return provide();
  }

  public static final class InstanceHolder {
    private static final KycDetailsViewModelKeyFactory INSTANCE = new KycDetailsViewModelKeyFactory();

    private InstanceHolder() {
    }
  }
}
