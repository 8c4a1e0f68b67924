/*
 * Supplies the fund list view model's class-name key as a Dagger Factory: get() and the static
 * provide() both return the string from FundsViewModelKeyModule after a null check, and create()
 * returns one shared instance.
 */
package com.miralio.investor.presentation.maintabs.funds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FundsViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FundsViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = FundsViewModelModule.FundsViewModelKeyModule.provide();
    // Throws NullPointerException with this message if the module ever returns null, so callers
    // never receive a null key.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final FundsViewModelKeyFactory INSTANCE = new FundsViewModelKeyFactory();

    private InstanceHolder() {
    }
  }
}
