/*
 * Confirmation step of starting an investment. It shows the fund name, performance fee, chosen
 * amount and the fund's limits, all from InvestmentSummaryViewModel. Confirm goes to the view
 * model. System back and the edit button both lead to onEditAmount, while the toolbar's navigation
 * cancels the whole start.
 */
package com.miralio.investor.presentation.fund.details.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.miralio.investor.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AmountFormatter
import unnamed.FragmentInvestmentSummaryBinding
import unnamed.setDebounceClickListener

@AndroidEntryPoint
class InvestmentSummaryFragment :
    Hilt_InvestmentSummaryFragment<FragmentInvestmentSummaryBinding, InvestmentSummaryViewModel>() {

    override val viewModel: InvestmentSummaryViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentInvestmentSummaryBinding.inflate(inflater, container, false)

    override fun bind(viewModel: InvestmentSummaryViewModel) {
        // Unlike system back, the toolbar's navigation cancels the investment start instead of
        // returning to amount editing.
        setupToolbar(binding.toolbar, R.string.investment_summary_title) { viewModel.cancelStartInvestment() }
        // Tied to viewLifecycleOwner, so the callback is removed with the view. While it is
        // registered, system back goes to the view model instead of popping the fragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onEditAmount() }
        binding.btnConfirm.setDebounceClickListener { viewModel.onConfirmInvestment() }
        binding.btnEditAmount.setDebounceClickListener { viewModel.onEditAmount() }
        viewModel.fundLive.observe { fund ->
            binding.tvFundName.text = fund.name
            // A null fee shows an empty string; otherwise its value is formatted through
            // percent_value_float.
            binding.tvPerformanceFee.text = fund.performanceFeeCommission
                ?.let { getString(R.string.percent_value_float, it.value) }
                .orEmpty()
        }
        viewModel.amountLive.observe { binding.tvAmount.text = AmountFormatter.formatAmountWithCurrency(it) }
        // Both limits are formatted with currency and placed into investment_summary_limits as
        // min, then max.
        viewModel.fundBoundsLive.observe { bounds ->
            binding.tvLimits.text = getString(
                R.string.investment_summary_limits,
                AmountFormatter.formatAmountWithCurrency(bounds.min),
                AmountFormatter.formatAmountWithCurrency(bounds.max)
            )
        }
    }
}
