/*
 * Keeps two stored notification values, a system-level flag starting false and a list of channel
 * preferences starting empty, each built lazily on first access under its own key.
 */
package com.miralio.investor.data.store.settings.notifications

import com.miralio.investor.data.store.ValueStore
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.AppConfigProvider
import unnamed.BaseRetainedContext
import unnamed.ChannelPreference

@Singleton
class NotificationSettingsStore @Inject constructor(appConfig: AppConfigProvider) : BaseRetainedContext(appConfig) {

    val systemSettings: ValueStore<Boolean> by lazy { ValueStore("notifications_system", false) }

    val subscriptions: ValueStore<List<ChannelPreference>> by lazy {
        ValueStore("notifications_subscriptions", listOf<ChannelPreference>())
    }
}
