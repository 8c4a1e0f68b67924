/*
 * Registers HintDialogViewModel with Hilt in two halves that both use its fully qualified class
 * name. The binds module puts the ViewModel into the ViewModel map of ViewModelComponent. The key
 * module adds the same name to the key set of ActivityRetainedComponent. Both strings must match
 * exactly, or the ViewModel cannot be looked up.
 */
package com.miralio.investor.presentation.common.dialog.hint;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@OriginatingElement(topLevelClass = HintDialogViewModel.class)
public final class HintDialogModules {
  private HintDialogModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class HintDialogBindsModule {
    private HintDialogBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miralio.investor.presentation.common.dialog.hint.HintDialogViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HintDialogViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class HintDialogKeyModule {
    private HintDialogKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds(). HintDialogKeyFactory reads this value.
      return "com.miralio.investor.presentation.common.dialog.hint.HintDialogViewModel";
    }
  }
}
