/*
 * Supplies the FundPoaSignedViewModel name for the Hilt key set: get() forwards to the static
 * provide(), which reads FundPoaSignedModule.FundPoaSignedKeyModule.provide() and checks it for
 * null.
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
public final class FundPoaSignedKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FundPoaSignedKeyFactory create() {
    // InstanceHolder is loaded only on first access, so the shared instance is built lazily and
    // once, with no locking in create().
    return FundPoaSignedKeyFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Objects.requireNonNull(FundPoaSignedModule.FundPoaSignedKeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final FundPoaSignedKeyFactory INSTANCE = new FundPoaSignedKeyFactory();

    private InstanceHolder() {
    }
  }
}
