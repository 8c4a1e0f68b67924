/*
 * Binds a settings row holding an icon, a title and a switch. The switch reflects item.checked,
 * and when the item is enabled, both the switch and a tap anywhere on the row report changes
 * through item.clickListener.
 */
package com.miralio.investor.presentation.maintabs.account.adapter

import com.miralio.investor.presentation.maintabs.account.SettingsItem
import unnamed.ItemAccountSwitchBinding
import unnamed.AccountViewState
import unnamed.BindingViewHolder
import unnamed.setDebounceClickListener

class AccountSwitchViewHolder(
    binding: ItemAccountSwitchBinding,
) : BindingViewHolder<ItemAccountSwitchBinding, SettingsItem.SwitchItem, AccountViewState>(binding) {

    override fun onBind(item: SettingsItem.SwitchItem) {
        super.onBind(item)

        binding.iconView.setImageResource(item.iconRes)

        binding.titleView.setText(item.titleRes)

        // The listener is detached first so that setting the bound state below does not fire the
        // previous item's listener on a recycled view.
        binding.valueView.setOnCheckedChangeListener(null)
        binding.valueView.isChecked = item.checked

        if (item.enabled) {
            binding.valueView.setOnCheckedChangeListener(item.clickListener)
            // A row tap flips the switch, which in turn fires the checked listener attached just
            // above.
            binding.root.setDebounceClickListener {
                binding.valueView.isChecked = !binding.valueView.isChecked
            }
        } else {
            binding.valueView.setOnCheckedChangeListener(null)
            binding.root.setOnClickListener(null)
        }
    }
}
