/*
 * Bottom sheet that sends the user to the system notification settings for this app, or records
 * that they want no more reminders. Each return to the screen asks the view model to recheck the
 * notification state, and a dismiss request from the view model closes the sheet. However the
 * sheet closes, onDismiss marks the notice as shown.
 */
package com.miralio.investor.presentation.settings.notifications.bottom

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentNotificationsSettingsInfoBinding
import unnamed.setDebounceClickListener

/** Asks to turn on system notifications; closes itself when they are on or it has been seen. */
@AndroidEntryPoint
class NotificationsSettingsInfoFragment :
    Hilt_NotificationsSettingsInfoFragment<FragmentNotificationsSettingsInfoBinding, NotificationsSettingsInfoViewModel>() {

    override val viewModel: NotificationsSettingsInfoViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentNotificationsSettingsInfoBinding.inflate(inflater, container, false)

    override fun bind(viewModel: NotificationsSettingsInfoViewModel) {
        // Runs the parent's bind before adding this sheet's own handlers.
        super.bind(viewModel)
        binding.btnTurnOn.setDebounceClickListener {
            startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            )
        }
        binding.btnDontRemind.setDebounceClickListener {
            viewModel.onDontRemindClicked()
            // Allowing state loss lets the sheet close even after the activity has saved its
            // state.
            dismissAllowingStateLoss()
        }
        // Observed with the view's lifecycle, so the handler stops when the sheet's view is
        // destroyed.
        viewModel.dismissScreenLive.observe(viewLifecycleOwner) { dismissAllowingStateLoss() }
    }

    /** Checked on every return, e.g. from the system settings with notifications now on. */
    override fun onResume() {
        super.onResume()
        viewModel.checkNotificationsShownStatus()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Recorded before the parent finishes the dismiss, on every path that closes the sheet,
        // including the don't-remind button.
        viewModel.setNotificationShown()
        super.onDismiss(dialog)
    }
}
