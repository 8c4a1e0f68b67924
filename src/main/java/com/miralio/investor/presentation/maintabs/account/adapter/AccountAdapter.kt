/*
 * Feeds the account settings list by mapping each SettingsItem to a view type, then each view type
 * to a view holder built on its own inflated binding. getItemViewType and onCreateViewHolder must
 * agree, because the type chosen for an item picks the holder that later displays it. A new
 * SettingsItem subtype therefore needs a constant and a branch in both methods. The base adapter
 * is given an empty AccountViewState as its state.
 */
package com.miralio.investor.presentation.maintabs.account.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.miralio.investor.R
import com.miralio.investor.presentation.maintabs.account.SettingsItem
import unnamed.AccountViewHolder
import unnamed.AccountEmailViewHolder
import unnamed.AccountViewState
import unnamed.BaseViewHolder
import unnamed.BidiTextFormatter
import unnamed.AccountTitleViewHolder
import unnamed.ItemAccountEmailBinding
import unnamed.ItemAccountKycStatusBinding
import unnamed.ItemAccountRegularBinding
import unnamed.ItemAccountSeparatorBinding
import unnamed.ItemAccountSignoutBinding
import unnamed.ItemAccountSwitchBinding
import unnamed.AccountYourIdBinding
import unnamed.ItemCategoryBinding
import unnamed.BaseListAdapter as ItemListAdapter

class AccountAdapter(context: Context) :
	ItemListAdapter<SettingsItem, AccountViewState, BaseViewHolder<SettingsItem, AccountViewState>>(context, object : AccountViewState {}) {

	// Layout resource ids double as view type ids, so each item kind gets its own holder as long
	// as its layout id differs from the others; any SettingsItem subtype not listed throws instead
	// of falling back.
	override fun getItemViewType(position: Int): Int =
		when (val item = getItem(position)) {
			is SettingsItem.Email -> VIEW_TYPE_EMAIL
			is SettingsItem.MenuItem2 -> VIEW_TYPE_REGULAR
			is SettingsItem.TitledItem -> VIEW_TYPE_CATEGORY
			is SettingsItem.YourId -> VIEW_TYPE_YOUR_ID
			is SettingsItem.KycStatus -> VIEW_TYPE_KYC
			is SettingsItem.SwitchItem -> VIEW_TYPE_SWITCH
			is SettingsItem.SignOut -> VIEW_TYPE_SIGN_OUT
			is SettingsItem.DividerItem -> VIEW_TYPE_SEPARATOR
			else -> error("Unsupported view type at position $position")
		}

	// Each branch builds its own holder type, and the unchecked cast widens it to the shared
	// BaseViewHolder the base adapter expects, so a wrong pairing of view type and holder is not
	// caught at this point.
	override fun onCreateViewHolder(
		parent: ViewGroup, viewType: Int
	): BaseViewHolder<SettingsItem, AccountViewState> =
		@Suppress("UNCHECKED_CAST")
		when (viewType) {
			VIEW_TYPE_EMAIL -> AccountEmailViewHolder(ItemAccountEmailBinding.inflate(inflater, parent, false))
			VIEW_TYPE_REGULAR -> AccountMenuViewHolder(ItemAccountRegularBinding.inflate(inflater, parent, false))
			VIEW_TYPE_YOUR_ID -> AccountUserIdViewHolder(AccountYourIdBinding.inflate(inflater, parent, false))
			// Only the KYC holder is handed the shared bidi formatter.
			VIEW_TYPE_KYC -> KycStatusViewHolder(ItemAccountKycStatusBinding.inflate(inflater, parent, false), bidiFormatter)
			VIEW_TYPE_SWITCH -> AccountSwitchViewHolder(ItemAccountSwitchBinding.inflate(inflater, parent, false))
			VIEW_TYPE_SIGN_OUT -> AccountSubtitleViewHolder(ItemAccountSignoutBinding.inflate(inflater, parent, false))
			VIEW_TYPE_CATEGORY -> AccountTitleViewHolder(ItemCategoryBinding.inflate(inflater, parent, false))
			VIEW_TYPE_SEPARATOR -> AccountViewHolder(ItemAccountSeparatorBinding.inflate(inflater, parent, false))
			else -> error("Unsupported view type $viewType")
		} as BaseViewHolder<SettingsItem, AccountViewState>

	// Declared after the methods but set during construction, before any holder is created.
	private val inflater = LayoutInflater.from(context)
	private val bidiFormatter = BidiTextFormatter.getInstance()

	private companion object {
		@LayoutRes private val VIEW_TYPE_EMAIL = R.layout.item_account_email
		@LayoutRes private val VIEW_TYPE_REGULAR = R.layout.item_account_regular
		@LayoutRes private val VIEW_TYPE_YOUR_ID = R.layout.item_account_your_id
		@LayoutRes private val VIEW_TYPE_KYC = R.layout.item_account_kyc_status
		@LayoutRes private val VIEW_TYPE_CATEGORY = R.layout.item_category
		@LayoutRes private val VIEW_TYPE_SWITCH = R.layout.item_account_switch
		@LayoutRes private val VIEW_TYPE_SIGN_OUT = R.layout.item_account_signout
		@LayoutRes private val VIEW_TYPE_SEPARATOR = R.layout.item_account_separator
	}
}
