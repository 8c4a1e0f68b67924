/*
 * Binds the account row that shows the user's id in one of three states: hidden on error, the
 * shortened id once it is known, or a shimmer while it is still null.
 */
package com.miralio.investor.presentation.maintabs.account.adapter

import android.text.style.ForegroundColorSpan
import androidx.core.view.isVisible
import com.miralio.investor.R
import com.miralio.investor.presentation.maintabs.account.SettingsItem
import com.miralio.investor.presentation.utils.misc.SpannableTextBuilder
import unnamed.AccountYourIdBinding
import unnamed.AccountViewState
import unnamed.BindingViewHolder
import unnamed.setDebounceClickListener

class AccountUserIdViewHolder(
    binding: AccountYourIdBinding,
) : BindingViewHolder<AccountYourIdBinding, SettingsItem.YourId, AccountViewState>(binding) {

    override fun onBind(item: SettingsItem.YourId) {
        super.onBind(item)

        val id = item.userId
        when {
            // Error wins over a present id, so both the content and the shimmer are hidden.
            item.error -> {
                binding.grContent.isVisible = false
                binding.shimmer.isVisible = false
            }
            id != null -> {
                binding.grContent.isVisible = true
                binding.shimmer.isVisible = false

                // Only the first eight characters are shown and passed on, so "a1b2c3d4e5" becomes
                // "a1b2c3d4"; shorter ids stay whole.
                val shortId = id.take(8)
                val yourIdText = itemView.context.getString(R.string.account_your_id)

                // Builds "label · id", with the separator and the id tinted gray.
                binding.tvUserId.text = SpannableTextBuilder()
                    .append(yourIdText)
                    .append(" \u00b7 ", ForegroundColorSpan(itemView.context.getColor(R.color.colorAlwaysGray)))
                    .append(shortId, ForegroundColorSpan(itemView.context.getColor(R.color.colorAlwaysGray)))
                    .build()

                // The click hands over the same short id and label that are displayed.
                binding.tvUserId.setDebounceClickListener {
                    item.onClickAction(shortId, yourIdText)
                }
            }
            else -> {
                binding.grContent.isVisible = false
                binding.shimmer.isVisible = true
            }
        }
    }
}
