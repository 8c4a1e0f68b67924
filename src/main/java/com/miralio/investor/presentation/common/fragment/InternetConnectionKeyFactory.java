/*
 * Dagger factory that supplies the InternetConnectionViewModel key string from
 * InternetConnectionKeyModule. It is shared as a single instance kept in a lazily loaded nested
 * holder class.
 */
package com.miralio.investor.presentation.common.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InternetConnectionKeyFactory implements Factory<String> {
  public static InternetConnectionKeyFactory create() {
    return InternetConnectionKeyFactory.KeyFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // requireNonNull makes a null from the non-nullable provider fail at once with this message,
    // so Dagger never gets a null key.
    return Objects.requireNonNull(InternetConnectionModules.InternetConnectionKeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provide();
  }

  public static final class KeyFactoryHolder {
    /**
     * Holder-class idiom: INSTANCE is created on first load of KeyFactoryHolder, which is the
     * first create() call.
     */
    private static final InternetConnectionKeyFactory INSTANCE = new InternetConnectionKeyFactory();

    private KeyFactoryHolder() {
    }
  }
}
