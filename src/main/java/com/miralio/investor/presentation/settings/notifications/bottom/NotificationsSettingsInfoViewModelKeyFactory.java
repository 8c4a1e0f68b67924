/*
 * Supplies the key for the notifications settings info view model. The static provide reads the
 * key module's string and null-checks it, get forwards to provide, and create returns a single
 * factory kept in a holder class.
 */
package com.miralio.investor.presentation.settings.notifications.bottom;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsSettingsInfoViewModelKeyFactory implements Factory<String> {
  public static NotificationsSettingsInfoViewModelKeyFactory create() {
    return NotificationsSettingsInfoViewModelKeyFactorySingletonHolder.INSTANCE;
  }

  public static String provide() {
    String key = NotificationsSettingsInfoViewModelModule.NotificationsSettingsInfoViewModelKeys.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  @Override
  public String get() {
    return provide();
  }

  public static final class NotificationsSettingsInfoViewModelKeyFactorySingletonHolder {
    /**
     * Initialized once on first access to the holder, so every create call returns the same object
     * without locking.
     */
    private static final NotificationsSettingsInfoViewModelKeyFactory INSTANCE = new NotificationsSettingsInfoViewModelKeyFactory();

    private NotificationsSettingsInfoViewModelKeyFactorySingletonHolder() {
    }
  }
}
