/*
 * Empty view holder for the account screen's divider item, relying entirely on its base binding
 * class.
 */
package unnamed

import com.miralio.investor.presentation.maintabs.account.SettingsItem

class AccountViewHolder(binding: ItemAccountSeparatorBinding) :
    BindingViewHolder<ItemAccountSeparatorBinding, SettingsItem.DividerItem, AccountViewState>(binding) {
}
