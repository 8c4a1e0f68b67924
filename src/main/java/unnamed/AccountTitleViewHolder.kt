/*
 * View holder for a titled settings item: after the base binding runs, it sets the category title
 * from the item's string resource.
 */
package unnamed

import com.miralio.investor.presentation.maintabs.account.SettingsItem.TitledItem

class AccountTitleViewHolder(binding: ItemCategoryBinding) : BindingViewHolder<ItemCategoryBinding, TitledItem, BaseOrderListener>(binding) {

    override fun onBind(item: TitledItem) {
        super.onBind(item)

        binding.tvTitle.setText(item.titleRes)
    }

}
