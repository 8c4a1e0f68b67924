/*
 * Returns the InvestmentStartViewModel name for the Hilt key set: get() and the static provide()
 * both go through InvestmentStartModule.InvestmentStartKeyModule.provide(), and create() hands out
 * one shared instance.
 */
package com.miralio.investor.presentation.fund.details.start;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvestmentStartKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvestmentStartKeyFactory create() {
    return InvestmentStartKeyFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // requireNonNull rejects a null from the module with this message, so the set never receives
    // null.
    return Objects.requireNonNull(InvestmentStartModule.InvestmentStartKeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final InvestmentStartKeyFactory INSTANCE = new InvestmentStartKeyFactory();

    private InstanceHolder() {
    }
  }
}
