/*
 * Shows a fund's allocation type and whether allocation starts manually or instantly as one block
 * of the fund details overview. It sends taps on either row to the view model. All text comes from
 * the FundDetails given at construction, so the block shows the values held when it was built.
 */
package com.miralio.investor.presentation.fund.details.overview.blocks

import com.miralio.investor.R
import com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewFragment
import com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewViewModel
import unnamed.CoefficientFormatter
import unnamed.FragmentBlockItem
import unnamed.FundDetails
import unnamed.ItemFundDetailsAdditionalInfoBinding

internal class FundAdditionalInfoBlock(
    val viewModel: FundDetailsOverviewViewModel,
    val fund: FundDetails
) : FragmentBlockItem<ItemFundDetailsAdditionalInfoBinding, FundDetailsOverviewFragment>() {

    override val layoutRes: Int = R.layout.item_fund_details_additional_info

    override val id = "additional_info"

    /**
     * Joins the allocation type's name and the manual-start flag, so a type named X with manual
     * start gives "X_true". Only these two fields feed the key, and lazy computes it once per
     * block instance.
     */
    override val contentId: String by lazy {
        fund.allocationType.name + "_" + fund.isManualStart
    }

    override fun onBind(binding: ItemFundDetailsAdditionalInfoBinding, fragment: FundDetailsOverviewFragment) {
        with(binding.root) {
            val context = binding.root.context

            with(binding) {
                allocationTypeValue.text = CoefficientFormatter.formatAllocationType(context, fund.allocationType)
                allocationTypeBackground.setOnClickListener { viewModel.onAllocationTypeClicked() }
                allocationStartValue.text = context.getString(if (fund.isManualStart) R.string.fund_details_start_allocation_manual else R.string.fund_details_start_allocation_instant)
                allocationStartBackground.setOnClickListener { viewModel.onStartAllocationClicked() }
            }
        }
    }
}
