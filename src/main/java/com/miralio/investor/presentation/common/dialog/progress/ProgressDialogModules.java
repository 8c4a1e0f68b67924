/*
 * Registers ProgressDialogViewModel with Hilt in two halves keyed by its fully qualified class
 * name. The binds module places the ViewModel in the ViewModel map of ViewModelComponent. The key
 * module adds the same name to the key set of ActivityRetainedComponent. The two strings have to
 * match exactly for the ViewModel to be found.
 */
package com.miralio.investor.presentation.common.dialog.progress;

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

@OriginatingElement(topLevelClass = ProgressDialogViewModel.class)
public final class ProgressDialogModules {
  private ProgressDialogModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ProgressDialogBindsModule {
    private ProgressDialogBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miralio.investor.presentation.common.dialog.progress.ProgressDialogViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProgressDialogViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ProgressDialogKeyModule {
    private ProgressDialogKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds(). ProgressDialogKeyFactory returns this
      // value.
      return "com.miralio.investor.presentation.common.dialog.progress.ProgressDialogViewModel";
    }
  }
}
