/*
 * Supplies the portfolio view model's class-name key as a Dagger Factory. Both get() and the
 * static provide() return the string from PortfolioViewModelKeyModule after a null check. The
 * factory holds no state, so create() always returns the single instance kept in InstanceHolder.
 */
package com.miralio.investor.presentation.maintabs.portfolio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PortfolioViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PortfolioViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = PortfolioViewModelModule.PortfolioViewModelKeyModule.provide();
    // Throws NullPointerException with this message if the module returns null.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final PortfolioViewModelKeyFactory INSTANCE = new PortfolioViewModelKeyFactory();

    private InstanceHolder() {
    }
  }
}
