/*
 * Hands the account view model's key string to Dagger as a Factory backed by a single shared
 * instance. The value comes from the key module and is null-checked on each call.
 */
package com.miralio.investor.presentation.maintabs.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Objects.requireNonNull(AccountViewModelModule.AccountKeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Lazily created on first access to INSTANCE, so repeated create calls return the same factory.
   */
  public static final class InstanceHolder {
    private static final AccountKeyFactory INSTANCE = new AccountKeyFactory();

    private InstanceHolder() {
    }
  }
}
