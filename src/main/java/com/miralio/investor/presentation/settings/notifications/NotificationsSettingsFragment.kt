/*
 * Shows the notification sections with toggles, or a page asking to turn notifications on when the
 * system has them off. Toggle changes, the turn-on button and the lists all go through the view
 * model. This fragment switches which page is visible, shows progress, and opens the system
 * notification settings for this app when the view model asks.
 */
package com.miralio.investor.presentation.settings.notifications

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.miralio.investor.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentNotificationsSettingsBinding
import unnamed.setDebounceClickListener

@AndroidEntryPoint
class NotificationsSettingsFragment :
    Hilt_NotificationsSettingsFragment<FragmentNotificationsSettingsBinding, NotificationsSettingsViewModel>() {

    override val viewModel: NotificationsSettingsViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentNotificationsSettingsBinding.inflate(inflater, container, false)

    override fun bind(viewModel: NotificationsSettingsViewModel) {
        setupToolbar(binding.toolbar, R.string.settings_notifications_title)
        // Passes only the item's type and its new state, leaving the view model to decide what
        // changes.
        val adapter = NotificationsAdapter { item, enabled ->
            viewModel.onNotificationItemStatusChanged(item.itemType, enabled)
        }
        // The included layout's root is the list itself, so it receives the layout manager and the
        // adapter directly.
        with(binding.includedNotificationsOn.root) {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualifier is needed because an unqualified adapter here names the local value,
            // not the list's property.
            this.adapter = adapter
        }
        binding.includedNotificationsOff.btnNotificationsTurnOn.setDebounceClickListener {
            viewModel.onTurnOnNotificationsClicked()
        }

        // With system notifications off the sections can't be changed, so the "turn on" page shows.
        viewModel.systemSettingsLive.observe { enabled ->
            binding.includedNotificationsOn.root.isVisible = enabled
            binding.includedNotificationsOff.root.isVisible = !enabled
        }
        viewModel.notificationsItemsLive.observe { adapter.submitList(it) }
        viewModel.progressLive.observe { binding.progress.isVisible = it }
        viewModel.navigateToAppSystemSettingsLive.observe {
            // Consumed before the settings screen opens, so each request is acted on once.
            viewModel.navigateToAppSystemSettingsLive.consume()
            // Opens the system page for this app's notifications; the app is identified by its
            // package name.
            startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            )
        }
    }
}
