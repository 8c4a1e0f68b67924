/*
 * Hands out the FundPoaAgreementViewModel key string for the Hilt key set: get() and the static
 * provide() both read FundPoaAgreementModule.FundPoaAgreementKeyModule.provide(), and create()
 * returns one shared instance.
 */
package com.miralio.investor.presentation.fund.details.poa;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FundPoaAgreementKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FundPoaAgreementKeyFactory create() {
    return FundPoaAgreementKeyFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module fails here with a NullPointerException carrying this message, so null
    // never reaches the key set.
    return Objects.requireNonNull(FundPoaAgreementModule.FundPoaAgreementKeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final FundPoaAgreementKeyFactory INSTANCE = new FundPoaAgreementKeyFactory();

    private InstanceHolder() {
    }
  }
}
