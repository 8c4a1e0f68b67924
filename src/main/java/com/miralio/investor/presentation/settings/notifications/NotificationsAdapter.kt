/*
 * Shows a list of notification settings rows, each with a title, a description and an on/off
 * switch, and reports switch changes through the constructor callback. The DiffUtil callback
 * treats rows with the same itemType as one row and hands over the new enabled flag as a payload,
 * so a change in that flag only re-sets the switch instead of rebinding the whole row. Each view
 * holder handles presses on the switch itself: turning on reports at once, while turning off first
 * asks in a dialog. The switch is disabled for 500 ms after each press, and a tap anywhere on the
 * row is passed on to the switch's click listener.
 */
package com.miralio.investor.presentation.settings.notifications

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.miralio.investor.R
import unnamed.AccountViewState
import unnamed.BaseBindingItem
import unnamed.NotificationSettingsBinding
import unnamed.NotificationsItemSettings
import unnamed.setDebounceClickListener

class NotificationsAdapter(
    private val callback: (NotificationsItemSettings, Boolean) -> Unit,
) : ListAdapter<NotificationsItemSettings, NotificationsAdapter.SwitchItemViewHolder>(
    diffUtilItemCallback
) {

    private companion object {

        private val diffUtilItemCallback: DiffUtil.ItemCallback<NotificationsItemSettings> =
            object : DiffUtil.ItemCallback<NotificationsItemSettings>() {
                override fun areItemsTheSame(
                    oldItem: NotificationsItemSettings,
                    newItem: NotificationsItemSettings
                ): Boolean {
                    // Identity is the itemType alone, so a row whose enabled flag flipped is
                    // updated in place rather than removed and re-inserted.
                    return oldItem.itemType == newItem.itemType
                }

                override fun areContentsTheSame(
                    oldItem: NotificationsItemSettings,
                    newItem: NotificationsItemSettings
                ): Boolean {
                    return oldItem.itemType == newItem.itemType && oldItem.enabled == newItem.enabled
                }

                override fun getChangePayload(
                    oldItem: NotificationsItemSettings,
                    newItem: NotificationsItemSettings
                ): Any? {
                    // Example: old enabled=true and new enabled=false gives the payload false,
                    // which goes to the three-argument onBindViewHolder and only sets the switch;
                    // null asks for a full rebind.
                    return if (oldItem.enabled != newItem.enabled) newItem.enabled else null
                }
            }
    }

    override fun getItemId(position: Int): Long {
        // The ids come from the enum ordinal, so they stay unique only while each itemType appears
        // at most once in the list.
        return getItem(position).itemType.ordinal.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitchItemViewHolder {
        val binding = NotificationSettingsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SwitchItemViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: SwitchItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    override fun onBindViewHolder(
        holder: SwitchItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Without a payload, the super call falls through to the two-argument onBindViewHolder for
        // a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is read, and any non-Boolean payload turns the switch off.
            holder.bindSwitchState(payloads[0] as? Boolean ?: false)
        }
    }

    class SwitchItemViewHolder(
        binding: NotificationSettingsBinding,
        val callback: (NotificationsItemSettings, Boolean) -> Unit,
    ) : BaseBindingItem<NotificationSettingsBinding, NotificationsItemSettings, AccountViewState>(
        binding), View.OnClickListener {

        init {
            // The holder registers itself as the debounced click listener for the whole row.
            binding.root.setDebounceClickListener(clickListener = this)
        }

        override fun onClick(v: View) {
            binding.switchTurnOnOff.callOnClick()
        }

        override fun onBind(item: NotificationsItemSettings) {
            super.onBind(item)
            binding.tvTitle.text = context.getString(item.itemType.titleResId)
            binding.tvDescription.text = context.getString(item.itemType.descriptionResId)
            bindSwitchState(item.enabled)
            // Handle the press here so that turning a switch off asks for confirmation first
            binding.switchTurnOnOff.setOnTouchListener { _, motionEvent ->
                if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
                    // Disabling the switch blocks further presses until the delayed task below
                    // turns it back on, whatever the dialog's outcome.
                    binding.switchTurnOnOff.isEnabled = false
                    // A checked switch means the press is a request to turn it off, so that path
                    // asks for confirmation.
                    if (binding.switchTurnOnOff.isChecked) {
                        showConfirmationDialog(item)
                    } else {
                        updateSubscriptionEnabled(item, true)
                    }
                    binding.switchTurnOnOff.postDelayed(
                        {
                            binding.switchTurnOnOff.isEnabled = true
                        },
                        500
                    )
                    // Consuming ACTION_DOWN stops the switch from toggling itself, so its state
                    // changes only through updateSubscriptionEnabled.
                    return@setOnTouchListener true
                }
                return@setOnTouchListener false
            }
        }

        /**
         * Used by both the full bind and the payload bind; it sets the switch without invoking the
         * callback.
         */
        fun bindSwitchState(enabled: Boolean) {
            binding.switchTurnOnOff.isChecked = enabled
        }

        private fun showConfirmationDialog(item: NotificationsItemSettings) {
            // Cancel leaves the switch checked, and setCancelable(false) means the dialog can only
            // be left through one of its two buttons.
            AlertDialog.Builder(context)
                .setTitle(R.string.notifications_screen_dialog_title)
                .setMessage(item.itemType.turnOffDescriptionResId)
                .setNegativeButton(
                    R.string.notifications_screen_dialog_cancel
                ) { dialog, _ -> dialog.dismiss() }.setPositiveButton(
                    R.string.notifications_screen_dialog_ok
                ) { dialog, _ ->
                    updateSubscriptionEnabled(item, false)
                    dialog.dismiss()
                }.setCancelable(false).show()
        }

        private fun updateSubscriptionEnabled(item: NotificationsItemSettings, enabled: Boolean) {
            binding.switchTurnOnOff.isChecked = enabled
            // Passes on the value set just above, so the callback and the switch agree.
            callback.invoke(item, binding.switchTurnOnOff.isChecked)
        }
    }
}
