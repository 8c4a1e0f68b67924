/*
 * Supplies TranslationRepositoryImpl to Dagger: get() delegates to newInstance(), which constructs
 * a new instance per call.
 */
package com.miralio.investor.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata(
)
@QualifierMetadata
@DaggerGenerated
public final class RepositoryFactory implements Factory<TranslationRepositoryImpl> {
  @Override
  public TranslationRepositoryImpl get() {
    return newInstance();
  }

  public static RepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TranslationRepositoryImpl newInstance() {
    return new TranslationRepositoryImpl();
  }

  /**
   * The shared factory lives here so it is built only when create() first loads this class; class
   * initialisation guarantees a single instance.
   */
  public static final class InstanceHolder {
    private static final RepositoryFactory INSTANCE = new RepositoryFactory();

    private InstanceHolder() {
    }
  }
}
