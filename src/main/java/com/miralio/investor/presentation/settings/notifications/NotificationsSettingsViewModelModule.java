/*
 * Registers the notifications settings view model with Hilt by pairing a key set entry with a map
 * binding under the same string. The key module is installed in the singleton component and the
 * binds module in the view model component. The view model is therefore bound only within a view
 * model scope, while its key is visible everywhere.
 */
package com.miralio.investor.presentation.settings.notifications;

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
    topLevelClass = NotificationsSettingsViewModel.class
)
public final class NotificationsSettingsViewModelModule {
  private NotificationsSettingsViewModelModule() {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class NotificationsSettingsViewModelKeys {
    private NotificationsSettingsViewModelKeys() {
    }

    /**
     * Adds one string to the multibound key set; other view model modules add theirs to the same
     * set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miralio.investor.presentation.settings.notifications.NotificationsSettingsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class NotificationsSettingsViewModelBinds {
    private NotificationsSettingsViewModelBinds() {
    }

    /**
     * NotificationsSettingsViewModel must be a ViewModel subtype, matching the map's value
     * type, or this fails to compile.
     */
    @Binds
    @IntoMap
    @StringKey("com.miralio.investor.presentation.settings.notifications.NotificationsSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationsSettingsViewModel vm);
  }
}
