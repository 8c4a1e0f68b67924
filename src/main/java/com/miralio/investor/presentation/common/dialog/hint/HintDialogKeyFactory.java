/*
 * Dagger factory that supplies the HintDialogViewModel key string from HintDialogKeyModule. It is
 * shared as a single instance held in a lazily loaded nested holder class.
 */
package com.miralio.investor.presentation.common.dialog.hint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HintDialogKeyFactory implements Factory<String> {
  public static HintDialogKeyFactory create() {
    return HintDialogKeyFactory.KeyFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // If the provider ever returned null, requireNonNull would fail here with this message, so
    // Dagger is never handed a null key.
    return Objects.requireNonNull(HintDialogModules.HintDialogKeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provide();
  }

  public static final class KeyFactoryHolder {
    /**
     * Holder-class idiom: INSTANCE is built when KeyFactoryHolder is first loaded, which happens
     * on the first create() call.
     */
    private static final HintDialogKeyFactory INSTANCE = new HintDialogKeyFactory();

    private KeyFactoryHolder() {
    }
  }
}
