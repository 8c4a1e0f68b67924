/*
 * Wires the notifications settings info view model into Hilt using two modules keyed by its fully
 * qualified class name. The singleton-component module adds that name to the view model key set.
 * The view-model-component module binds the view model into a map under the same name, so the two
 * strings must be edited together.
 */
package com.miralio.investor.presentation.settings.notifications.bottom;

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
    topLevelClass = NotificationsSettingsInfoViewModel.class
)
public final class NotificationsSettingsInfoViewModelModule {
  /**
   * Not meant to be created; it only groups the two modules.
   */
  private NotificationsSettingsInfoViewModelModule() {
  }

  /**
   * Installed in the singleton component so the key set exists outside any view model scope.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class NotificationsSettingsInfoViewModelKeys {
    private NotificationsSettingsInfoViewModelKeys() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miralio.investor.presentation.settings.notifications.bottom.NotificationsSettingsInfoViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class NotificationsSettingsInfoViewModelBinds {
    private NotificationsSettingsInfoViewModelBinds() {
    }

    /**
     * NotificationsSettingsInfoViewModel has to be assignable to ViewModel, the map's value
     * type, or the binding will not compile.
     */
    @Binds
    @IntoMap
    @StringKey("com.miralio.investor.presentation.settings.notifications.bottom.NotificationsSettingsInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationsSettingsInfoViewModel vm);
  }
}
