/*
 * Provides the passcode-lock view model's key string to Dagger as a Factory. The create method
 * hands back one shared instance, and each get call reads the string again from the key module.
 */
package com.miralio.investor.presentation.lockscreen.passcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PassCodeLockKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PassCodeLockKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module raises NullPointerException here rather than reaching the key set.
    return Objects.requireNonNull(PassCodeLockViewModelModule.PassCodeLockKeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final PassCodeLockKeyFactory INSTANCE = new PassCodeLockKeyFactory();

    private InstanceHolder() {
    }
  }
}
