/*
 * Checks that the settings view model's flag for enabled notifications is true only while the
 * store's system switch and a channel subscription are both on. Each store change is followed by
 * idling the main looper, and the last value the forever observer saw is checked.
 */
package com.miralio.investor.presentation.settings

import android.os.Looper
import com.miralio.investor.data.config.RemoteConfigRepository
import com.miralio.investor.data.store.settings.notifications.NotificationSettingsStore
import com.miralio.investor.presentation.settings.notifications.model.SettingsItemsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ChannelPreference
import unnamed.ChannelPreference.ChannelType.INVESTMENT_UPDATES

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsItemsViewModelTest {

    @Test
    fun notificationsCountAsOnOnlyWithTheSystemSwitchAndASubscriptionOn() {
        val config = RemoteConfigRepository()
        val store = NotificationSettingsStore(config)
        val state = SettingsItemsViewModel(config, RuntimeEnvironment.getApplication(), store)
        val seen = mutableListOf<Boolean>()
        // observeForever needs no lifecycle owner; all emissions are kept and the latest is
        // checked.
        state.hasEnabledSubscriptionsLive.observeForever { seen += it }

        store.subscriptions.setValue(listOf(ChannelPreference(INVESTMENT_UPDATES, true)))
        shadowOf(Looper.getMainLooper()).idle()
        // A subscription alone gives false without the system switch.
        assertEquals(false, seen.last())

        store.systemSettings.setValue(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, seen.last())

        store.subscriptions.setValue(listOf(ChannelPreference(INVESTMENT_UPDATES, false)))
        shadowOf(Looper.getMainLooper()).idle()
        // Turning the only subscription off gives false again.
        assertEquals(false, seen.last())
    }
}
