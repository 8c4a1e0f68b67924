/*
 * Registers NotificationsListViewModel with Hilt's view model lookup through two modules.
 * NotificationsListBindingModule, in ViewModelComponent, places the view model into a string-keyed
 * ViewModel map. NotificationsListKeyModule, in SingletonComponent, contributes the matching class
 * name to the key set. The two literals must remain identical, or the name found in the set will
 * point at no map entry.
 */
package com.miralio.investor.presentation.notifications;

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
    topLevelClass = NotificationsListViewModel.class
)
public final class NotificationsListViewModelModule {
  private NotificationsListViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class NotificationsListBindingModule {
    private NotificationsListBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.miralio.investor.presentation.notifications.NotificationsListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationsListViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class NotificationsListKeyModule {
    private NotificationsListKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same fully qualified name as the @StringKey on NotificationsListBindingModule.binds.
      return "com.miralio.investor.presentation.notifications.NotificationsListViewModel";
    }
  }
}
