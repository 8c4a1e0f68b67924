/*
 * Dagger Factory for the InstrumentsOrderByViewModel key string. create() returns one shared
 * instance from InstanceHolder. get() defers to provide(), which reads the two-part string from
 * InstrumentsOrderByModule and throws NullPointerException if it is null.
 */
package com.miralio.investor.presentation.fund.details.overview.dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstrumentsOrderByViewModelKeyFactory implements Factory<String> {

  public static InstrumentsOrderByViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InstrumentsOrderByModule.InstrumentsOrderByViewModelKeys.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, thread-safely, when create() first loads InstanceHolder.
     */
    private static final InstrumentsOrderByViewModelKeyFactory INSTANCE = new InstrumentsOrderByViewModelKeyFactory();

    private InstanceHolder() {
    }
  }
}
