/*
 * Supplies the FundDetailsNewPerformanceViewModel name to the Hilt key set. get() forwards to the
 * static provide(), which reads
 * FundDetailsNewPerformanceModule.FundDetailsNewPerformanceKeyModule.provide() and rejects null,
 * and create() returns the instance held in InstanceHolder.
 */
package com.miralio.investor.presentation.fund.details.statistics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FundDetailsNewPerformanceKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FundDetailsNewPerformanceKeyFactory create() {
    return FundDetailsNewPerformanceKeyFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Objects.requireNonNull(FundDetailsNewPerformanceModule.FundDetailsNewPerformanceKeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    /**
     * Initialised when create() first touches InstanceHolder, so the instance exists only once it
     * is asked for.
     */
    private static final FundDetailsNewPerformanceKeyFactory INSTANCE = new FundDetailsNewPerformanceKeyFactory();

    private InstanceHolder() {
    }
  }
}
