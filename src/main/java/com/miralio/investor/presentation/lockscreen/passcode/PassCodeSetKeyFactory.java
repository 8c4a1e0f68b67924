/*
 * Exposes the passcode-set view model's key string through Dagger's Factory interface, with one
 * shared factory instance and a null check on the module's value.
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
public final class PassCodeSetKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PassCodeSetKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Objects.requireNonNull(PassCodeSetViewModelModule.PassCodeSetKeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holder idiom: INSTANCE is created when this class is first touched, which happens on the first
   * create call.
   */
  public static final class InstanceHolder {
    private static final PassCodeSetKeyFactory INSTANCE = new PassCodeSetKeyFactory();

    private InstanceHolder() {
    }
  }
}
