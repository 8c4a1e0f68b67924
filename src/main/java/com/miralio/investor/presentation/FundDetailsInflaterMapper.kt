/*
 * Maps a fund details item layout resource id to the inflate function of its generated view
 * binding, so a caller can create bindings for several row layouts through one function type. Ids
 * with no branch throw instead of falling back to a default.
 */
package com.miralio.investor.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.miralio.investor.R
import unnamed.ItemFundDetailsAdditionalInfoBinding
import unnamed.FundDetailsHowToBinding as ItemFundDetailsHowToBinding
import unnamed.ItemFundDetailsInstrumentsBinding
import unnamed.ItemFundDetailsLegalBinding
import unnamed.ItemFundDetailsOverviewBinding
import unnamed.ItemFundDetailsPerformanceBinding
import unnamed.ItemFundDetailsStatDrawdownBinding
import unnamed.ItemFundDetailsStatReturnBinding
import unnamed.ItemFundDetailsTermsBinding
import unnamed.ItemFundDetailsTraderBinding

/**
 * Stateless singleton: each lookup is a plain when over resource ids, so calls can come in any
 * order.
 */
object FundDetailsInflaterMapper {

    /**
     * Returns the view binding inflate function for the given fund details item layout.
     *
     * @throws AssertionError when [layoutRes] has no registered binding
     */
    fun getInflationMethod(layoutRes: Int): (LayoutInflater, ViewGroup, Boolean) -> ViewBinding =
        when (layoutRes) {
            R.layout.item_fund_details_additional_info -> ItemFundDetailsAdditionalInfoBinding::inflate
            // The generated class here is FundDetailsHowToBinding. The import alias only gives it
            // the same naming pattern as the other branches.
            R.layout.item_fund_details_how_to -> ItemFundDetailsHowToBinding::inflate
            R.layout.item_fund_details_instruments -> ItemFundDetailsInstrumentsBinding::inflate
            R.layout.item_fund_details_legal -> ItemFundDetailsLegalBinding::inflate
            R.layout.item_fund_details_overview -> ItemFundDetailsOverviewBinding::inflate
            R.layout.item_fund_details_performance -> ItemFundDetailsPerformanceBinding::inflate
            R.layout.item_fund_details_stat_drawdown -> ItemFundDetailsStatDrawdownBinding::inflate
            R.layout.item_fund_details_stat_return -> ItemFundDetailsStatReturnBinding::inflate
            R.layout.item_fund_details_terms -> ItemFundDetailsTermsBinding::inflate
            // A new item layout needs its own branch. Otherwise its id reaches the else branch and
            // throws an AssertionError showing the id in hex.
            R.layout.item_fund_details_trader -> ItemFundDetailsTraderBinding::inflate
            else -> throw AssertionError("No mapping registered for layoutRes=0x${Integer.toHexString(layoutRes)}")
        }
}
