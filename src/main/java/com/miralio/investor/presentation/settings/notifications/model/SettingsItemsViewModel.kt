/*
 * Keeps a process-wide snapshot of notification channel items and works out whether any
 * subscription is effectively on. Store changes pass through ItemsMapper, are converted to UI
 * models and are written into items. The mediator event then combines items with the system flag.
 */
package com.miralio.investor.presentation.settings.notifications.model

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject
import javax.inject.Singleton

import com.miralio.investor.data.store.ValueStore
import com.miralio.investor.data.store.settings.notifications.NotificationSettingsStore

import unnamed.AppConfigProvider
import unnamed.BaseRetainedContext
import unnamed.LiveEvent
import unnamed.NotificationsItemSettings
import unnamed.toUIModel

@Singleton
class SettingsItemsViewModel @Inject constructor(
    appConfig: AppConfigProvider,
    val app: Application,
    val state: NotificationSettingsStore
) : BaseRetainedContext(appConfig) {

    val system: ValueStore<Boolean> by lazy { state.systemSettings }
    val items: ValueStore<List<NotificationsItemSettings>> by lazy {
        ValueStore(
            "notifications_items_settings", DEFAULT_ITEMS_STATE,
            { MutableLiveData(DEFAULT_ITEMS_STATE) }
        )
    }

    private val hasEnabledSubscriptions = LiveEvent<Boolean>()
    val hasEnabledSubscriptionsLive: LiveData<Boolean> = hasEnabledSubscriptions

    init {
        // An absent preference list emits nothing, so items keeps its last value instead of being
        // cleared.
        state.subscriptions.liveChanges
            .switchMap(ItemsMapper())
            .map { it.toUIModel() }
            .subscribe { items.setValue(it) }
        // Each source reads the other's current value, so a change to either one recomputes the
        // result, and a missing value counts as false. For example, system true with items [off,
        // on] gives true, while an empty list gives false.
        hasEnabledSubscriptions.addSource(system.liveData) { updateFromSystem(it) }
        hasEnabledSubscriptions.addSource(items.liveData) { updateFromItems(it) }
    }

    private fun updateFromSystem(systemEnabled: Boolean) {
        val hasEnabledItems = items.value?.any { it.enabled } ?: false
        hasEnabledSubscriptions.postValue(systemEnabled && hasEnabledItems)
    }

    private fun updateFromItems(items: List<NotificationsItemSettings>) {
        val systemEnabled = system.value ?: false
        hasEnabledSubscriptions.postValue(systemEnabled && items.any { it.enabled })
    }

    companion object {
        val DEFAULT_ITEMS_STATE = emptyList<NotificationsItemSettings>()
    }

}
