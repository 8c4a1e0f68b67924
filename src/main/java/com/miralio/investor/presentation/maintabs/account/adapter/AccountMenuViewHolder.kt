/*
 * Binds one SettingsItem.MenuItem2 into an account menu row. It sets the icon and title from
 * resource ids, shows a subtitle only when its id is present, applies a themed subtitle color,
 * shows an optional arrow and makes the row click run the item's action.
 */
package com.miralio.investor.presentation.maintabs.account.adapter

import androidx.core.view.isVisible
import com.miralio.investor.presentation.maintabs.account.SettingsItem
import unnamed.AccountViewState
import unnamed.BindingViewHolder
import unnamed.ItemAccountRegularBinding
import unnamed.colorThemed
import unnamed.setDebounceClickListener

class AccountMenuViewHolder(binding: ItemAccountRegularBinding) :
    BindingViewHolder<ItemAccountRegularBinding, SettingsItem.MenuItem2, AccountViewState>(binding) {

    override fun onBind(item: SettingsItem.MenuItem2) {
        super.onBind(item)
        binding.iconView.setImageResource(item.iconRes)
        binding.titleView.setText(item.titleRes)
        val subTitle: Int? = item.subTitleRes
        with(binding.subTitleView) {
            // A null subtitle hides the view as GONE, so a recycled row never keeps stale text;
            // the color below is still applied.
            if (subTitle != null) {
                isVisible = true
                setText(subTitle)
            } else {
                isVisible = false
            }
            val theme = item.subTitleColorRes
            val newColor = context.colorThemed(theme)
            setTextColor(newColor)
        }
        val isMenu = item.showMenuArrow
        binding.rightIconView.isVisible = isMenu
        binding.root.setDebounceClickListener { item.onClickAction() }
    }
}
