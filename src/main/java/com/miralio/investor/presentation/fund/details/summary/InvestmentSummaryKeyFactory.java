/*
 * Gives the InvestmentSummaryViewModel name to the Hilt key set through get() or the static
 * provide(), both backed by InvestmentSummaryModule.InvestmentSummaryKeyModule.provide(); create()
 * returns a single shared instance.
 */
package com.miralio.investor.presentation.fund.details.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvestmentSummaryKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvestmentSummaryKeyFactory create() {
    return InvestmentSummaryKeyFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check stops a null module result here, with this message, rather than letting it
    // into the key set.
    return Objects.requireNonNull(InvestmentSummaryModule.InvestmentSummaryKeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final InvestmentSummaryKeyFactory INSTANCE = new InvestmentSummaryKeyFactory();

    private InstanceHolder() {
    }
  }
}
