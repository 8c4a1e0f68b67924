/*
 * Hands the notifications settings view model's key to the graph. The static provide calls the key
 * module and rejects null, get forwards to it, and create returns one lazily built shared factory.
 */
package com.miralio.investor.presentation.settings.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsSettingsViewModelKeyFactory implements Factory<String> {
  public static NotificationsSettingsViewModelKeyFactory create() {
    return NotificationsSettingsViewModelKeyFactorySingletonHolder.INSTANCE;
  }

  public static String provide() {
    String key = NotificationsSettingsViewModelModule.NotificationsSettingsViewModelKeys.provide();
    // A null key fails here with NullPointerException and this message before it reaches any
    // consumer.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  @Override
  public String get() {
    return provide();
  }

  public static final class NotificationsSettingsViewModelKeyFactorySingletonHolder {
    private static final NotificationsSettingsViewModelKeyFactory INSTANCE = new NotificationsSettingsViewModelKeyFactory();

    private NotificationsSettingsViewModelKeyFactorySingletonHolder() {
    }
  }
}
