/*
 * Supplies, through Dagger's Factory interface, the string key that marks FundSearchViewModel in
 * Hilt's set of view model keys. create hands out one shared instance, and get and provide both
 * read the key from FundSearchViewModelKeyModule.
 */
package com.miralio.investor.presentation.fund.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FundSearchViewModelKeyFactory implements Factory<String> {
  public static FundSearchViewModelKeyFactory create() {
    // The holder class is initialized only on first access, so the JVM builds INSTANCE once and
    // lazily.
    return FundSearchViewModelKeyFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Objects.requireNonNull(FundSearchViewModelModule.FundSearchViewModelKeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provide();
  }

  public static final class InstanceHolder {
    private static final FundSearchViewModelKeyFactory INSTANCE = new FundSearchViewModelKeyFactory();

    private InstanceHolder() {
    }
  }
}
