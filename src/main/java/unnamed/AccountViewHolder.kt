package unnamed

import com.miralio.investor.presentation.maintabs.account.SettingsItem

/**
 * View holder for divider items in the account settings list.
 */
class AccountViewHolder(binding: im1) :
    BindingViewHolder<im1, SettingsItem.DividerItem, AccountViewState>(binding) {
}
