/*
 * Binds a sign-out settings row: the subtitle view is shown and filled only when the item carries
 * a subtitle, and a tap on the row runs the item's action.
 */
package com.miralio.investor.presentation.maintabs.account.adapter

import androidx.core.view.isVisible
import com.miralio.investor.presentation.maintabs.account.SettingsItem
import unnamed.ItemAccountSignoutBinding
import unnamed.AccountViewState
import unnamed.BindingViewHolder
import unnamed.setDebounceClickListener

class AccountSubtitleViewHolder(
    binding: ItemAccountSignoutBinding,
) : BindingViewHolder<ItemAccountSignoutBinding, SettingsItem.SignOut, AccountViewState>(binding) {

    override fun onBind(item: SettingsItem.SignOut) {
        super.onBind(item)

        binding.subTitleView.apply {
            // A null subtitle leaves the view's visibility and text untouched.
            if (item.subTitle != null) {
                isVisible = true
                text = item.subTitle
            }
        }
        binding.root.setDebounceClickListener { item.onClickAction() }
    }
}
