/*
 * Shows the fund's investment terms: the minimum-to-maximum investment amount with currency, the
 * performance fee, a help action for each, and a review prompt. The fund is fixed at construction,
 * so `contentId` is built lazily once from the minimum, the maximum and the fee's hash. For
 * example, a minimum of 100, a maximum of 5000 and no fee give "100_5000_0". Only the review
 * prompt is observed live, tied to the fragment's view lifecycle.
 */
package com.miralio.investor.presentation.fund.details.overview.blocks

import androidx.core.view.isVisible
import com.miralio.investor.R
import com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewFragment
import com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewViewModel
import unnamed.AmountFormatter
import unnamed.FragmentBlockItem
import unnamed.FundDetails
import unnamed.ItemFundDetailsTermsBinding

class TermsBlock(
    val viewModel: FundDetailsOverviewViewModel,
    val fund: FundDetails,
) : FragmentBlockItem<ItemFundDetailsTermsBinding, FundDetailsOverviewFragment>() {

    override val id: String = "terms"

    override val layoutRes: Int
        get() = R.layout.item_fund_details_terms

    override val contentId: String by lazy {
        "" +
                fund.minInvestment + "_" +
                fund.maxInvestment + "_" +
                (fund.performanceFeeCommission?.hashCode() ?: 0)
    }

    override fun onBind(
        binding: ItemFundDetailsTermsBinding,
        fragment: FundDetailsOverviewFragment,
    ) {
        val context = binding.root.context
        binding.fundDetailsInvestmentAmount.text =
            AmountFormatter.formatInvestmentAmountWithCurrency(
                context,
                fund.minInvestment,
                fund.maxInvestment,
                showIconHelp = true
            )
        binding.fundDetailsInvestmentInfoBtn.setOnClickListener {
            viewModel.onShowInvestmentAmountHint()
        }
        // A null fee shows the "unknown" string.
        binding.fundDetailsPerformanceAmount.text = fund.performanceFeeCommission?.let {
            // `toInt()` truncates the fee value toward zero, so 12.9 is formatted from 12.
            AmountFormatter.formatPercent(it.value.toInt())
        } ?: context.getString(R.string.unknown)
        binding.fundDetailsPerformanceInfoBtn.setOnClickListener {
            viewModel.onShowPerformanceFee()
        }
        // Null is treated like false, so the prompt shows only for an explicit true.
        viewModel.getReviewPrompt()
            .observe(fragment.viewLifecycleOwner) { enabled ->
                binding.tvReviewPrompt.isVisible = enabled == true
            }
    }
}
