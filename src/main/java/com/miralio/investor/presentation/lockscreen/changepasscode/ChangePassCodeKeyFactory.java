/*
 * Supplies the change-passcode view model's key string through Dagger's Factory interface, reusing
 * one shared instance. Both get and provide read the string from the key module and reject a null
 * result.
 */
package com.miralio.investor.presentation.lockscreen.changepasscode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChangePassCodeKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangePassCodeKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException with the given message if the module's provide returns null, so
   * null never reaches the key set.
   */
  public static String provide() {
    return Objects.requireNonNull(ChangePassCodeViewModelModule.ChangePassCodeKeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final ChangePassCodeKeyFactory INSTANCE = new ChangePassCodeKeyFactory();

    private InstanceHolder() {
    }
  }
}
