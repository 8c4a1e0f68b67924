/*
 * Supplies the main-tabs view model's key string as a Dagger Factory. Calls pass through to the
 * key module's provide, and a null from the module becomes a NullPointerException.
 */
package com.miralio.investor.presentation.maintabs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainTabsKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainTabsKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static entry point that lets callers get the string without a factory instance; get simply
   * delegates here.
   */
  public static String provide() {
    return Objects.requireNonNull(MainTabsViewModelModule.MainTabsKeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final MainTabsKeyFactory INSTANCE = new MainTabsKeyFactory();

    private InstanceHolder() {
    }
  }
}
