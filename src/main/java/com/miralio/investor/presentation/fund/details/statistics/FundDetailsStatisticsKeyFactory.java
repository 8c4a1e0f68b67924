/*
 * Yields the FundDetailsStatisticsViewModel key string. get() calls the static provide(), which
 * takes FundDetailsStatisticsModule.FundDetailsStatisticsKeyModule.provide() and fails with a
 * NullPointerException if that is null, and create() always returns the same instance.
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
public final class FundDetailsStatisticsKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FundDetailsStatisticsKeyFactory create() {
    // Lazy holder: the instance is built when InstanceHolder is first loaded, which the class
    // loader does once.
    return FundDetailsStatisticsKeyFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Objects.requireNonNull(FundDetailsStatisticsModule.FundDetailsStatisticsKeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final FundDetailsStatisticsKeyFactory INSTANCE = new FundDetailsStatisticsKeyFactory();

    private InstanceHolder() {
    }
  }
}
