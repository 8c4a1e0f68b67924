/*
 * Shows the fund's trading performance as a block in the fund details overview, reading data and
 * errors from separate view-model streams. A null value or a null result shows the empty state.
 * Any other value finishes the skeleton and goes to the view, flagged as archived when the access
 * state is ARCHIVED_BY_PM. A retry restarts the skeleton and the loading state before asking the
 * view model to reload.
 */
package com.miralio.investor.presentation.fund.details.overview.blocks

import com.miralio.investor.R
import com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewFragment
import com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewViewModel
import unnamed.FragmentBlockItem
import unnamed.FundAccess.FundAccessState
import unnamed.FundTradingPerformance
import unnamed.ItemFundDetailsPerformanceBinding as PerformanceBinding

class PerformanceBlock(
    private val viewModel: FundDetailsOverviewViewModel,
    private val fundState: FundAccessState,
) : FragmentBlockItem<PerformanceBinding, FundDetailsOverviewFragment>(),
    PerformanceDetailView.ViewCallback {

    override val id: String = "performance"
    override val layoutRes: Int = R.layout.item_fund_details_performance
    override val contentId: String = id

    override fun onBind(binding: PerformanceBinding, fragment: FundDetailsOverviewFragment) {
        binding.root.skeletonDelegate.setAlphaListener(PerformanceAlphaListener(binding))
        binding.fundDetailsPerformanceView.setViewCallback(this)
        viewModel.getFundTradingPerformance().observe(fragment) {
            if (it == null || it.result == null) {
                binding.root.skeletonDelegate.finish()
                binding.fundDetailsPerformanceView.setEmptyState()
            } else {
                // The archived flag comes from the access state fixed at construction, not from
                // the emitted data.
                setData(it, fundState == FundAccessState.ARCHIVED_BY_PM)
            }
        }
        // Errors come from their own stream, separate from the data, so this observer finishes
        // the skeleton and switches the view to the error state.
        viewModel.getFundTradingPerformanceError().observe(fragment) {
            binding.root.skeletonDelegate.finish()
            binding.fundDetailsPerformanceView.setErrorState()
        }
    }

    private fun setData(
        performance: FundTradingPerformance,
        isArchivedFund: Boolean
    ) {
        // Returns without work if the block has no binding at that moment.
        val binding = binding ?: return
        binding.root.skeletonDelegate.finish()
        binding.fundDetailsPerformanceView.setData(performance, isArchivedFund)
    }

    /**
     * The local loading state is set first, so the error state is replaced while the view model
     * reloads.
     */
    override fun onTryAgainClicked() {
        val binding = binding ?: return
        binding.root.skeletonDelegate.start()
        binding.fundDetailsPerformanceView.setLoadingState()
        viewModel.onTradingPerformanceTryAgainClicked()
    }
}
