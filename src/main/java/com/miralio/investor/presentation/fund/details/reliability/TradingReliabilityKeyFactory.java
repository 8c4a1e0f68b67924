/*
 * Provides the TradingReliabilityDetailsViewModel key string by delegating to
 * TradingReliabilityModule.TradingReliabilityKeyModule.provide(), with get() calling the static
 * provide() and create() returning a single shared instance.
 */
package com.miralio.investor.presentation.fund.details.reliability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradingReliabilityKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TradingReliabilityKeyFactory create() {
    return TradingReliabilityKeyFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check turns a null key into a NullPointerException with this message instead of
    // inserting null into the key set.
    return Objects.requireNonNull(TradingReliabilityModule.TradingReliabilityKeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final TradingReliabilityKeyFactory INSTANCE = new TradingReliabilityKeyFactory();

    private InstanceHolder() {
    }
  }
}
