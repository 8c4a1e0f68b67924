/*
 * Registers NotificationDetailsViewModel with Hilt's view model lookup.
 * NotificationDetailsBindingModule, installed in ViewModelComponent, binds the view model into a
 * map of ViewModel keyed by its class name. NotificationDetailsKeyModule, installed in
 * SingletonComponent, adds that same name to the key set. The set element and the map key are one
 * string, so any rename has to update both literals together.
 */
package com.miralio.investor.presentation.notification;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@OriginatingElement(
    topLevelClass = NotificationDetailsViewModel.class
)
public final class NotificationDetailsViewModelModule {
  private NotificationDetailsViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class NotificationDetailsBindingModule {
    private NotificationDetailsBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miralio.investor.presentation.notification.NotificationDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationDetailsViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class NotificationDetailsKeyModule {
    private NotificationDetailsKeyModule() {
    }

    /**
     * Static, so the key can be provided without creating an instance of this module.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miralio.investor.presentation.notification.NotificationDetailsViewModel";
    }
  }
}
