/*
 * Dagger factory for Pbkdf2ConfigProvider, which needs no dependencies and has no scope, so get()
 * and newInstance() build a new object on every call.
 */
package com.miralio.investor.data.encryption.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.Pbkdf2ConfigProvider;

@ScopeMetadata(
)
@QualifierMetadata
@DaggerGenerated
public final class EncryptionDataFactory implements Factory<Pbkdf2ConfigProvider> {
  @Override
  public Pbkdf2ConfigProvider get() {
    return newInstance();
  }

  public static EncryptionDataFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Pbkdf2ConfigProvider newInstance() {
    return new Pbkdf2ConfigProvider();
  }

  /**
   * Holder idiom: the single factory is created when create() first touches this class, and JVM
   * class initialisation makes that thread-safe.
   */
  public static final class InstanceHolder {
    private static final EncryptionDataFactory INSTANCE = new EncryptionDataFactory();

    private InstanceHolder() {
    }
  }
}
