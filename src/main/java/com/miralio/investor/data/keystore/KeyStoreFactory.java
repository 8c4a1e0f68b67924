/*
 * Dagger factory producing KeyStoreManager objects without dependencies; each get() call
 * constructs a new one because no scope is applied, while create() hands out one shared factory.
 */
package com.miralio.investor.data.keystore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata(
)
@QualifierMetadata
@DaggerGenerated
public final class KeyStoreFactory implements Factory<KeyStoreManager> {
  @Override
  public KeyStoreManager get() {
    return newInstance();
  }

  public static KeyStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeyStoreManager newInstance() {
    return new KeyStoreManager();
  }

  /**
   * Created lazily, on first access to this nested class.
   */
  public static final class InstanceHolder {
    private static final KeyStoreFactory INSTANCE = new KeyStoreFactory();

    private InstanceHolder() {
    }
  }
}
