/*
 * Dagger factory that supplies the ProgressDialogViewModel key string from
 * ProgressDialogKeyModule. It is shared as a single instance kept in a lazily loaded nested holder
 * class.
 */
package com.miralio.investor.presentation.common.dialog.progress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgressDialogKeyFactory implements Factory<String> {
  public static ProgressDialogKeyFactory create() {
    return ProgressDialogKeyFactory.KeyFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // requireNonNull turns a null from the non-nullable provider into an immediate failure with
    // this message instead of a null key.
    return Objects.requireNonNull(ProgressDialogModules.ProgressDialogKeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provide();
  }

  public static final class KeyFactoryHolder {
    /**
     * Holder-class idiom: INSTANCE is created only when KeyFactoryHolder is first loaded, on the
     * first create() call.
     */
    private static final ProgressDialogKeyFactory INSTANCE = new ProgressDialogKeyFactory();

    private KeyFactoryHolder() {
    }
  }
}
