/*
 * Shows the fee report as a list of blocks from the view model, with paging driven by the view
 * model's paginator. bind() gives the view model a theme-bound resource source before observing.
 * onDestroyView() removes that source again, so it does not outlive the view.
 */
package com.miralio.investor.presentation.investment.details.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentFeeReportBinding
import unnamed.ThemeResources

/**
 * Fee report of the investment: chart, paid fee, billing periods (paged) and FAQ blocks, as the
 * view model builds them.
 */
@AndroidEntryPoint
class InvestmentDetailsFeeReportFragment :
    Hilt_InvestmentDetailsFeeReportFragment<FragmentFeeReportBinding, InvestmentDetailsFeeReportViewModel>() {

    override val viewModel: InvestmentDetailsFeeReportViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentFeeReportBinding.inflate(inflater, container, false)

    override fun bind(viewModel: InvestmentDetailsFeeReportViewModel) {
        // Colours in the built blocks follow the current theme.
        viewModel.resourcesProvider = ThemeResources(requireContext())
        val adapter = FeeReportAdapter()
        binding.feeReportRecyclerLayout.setAdapter(adapter)
        binding.feeReportRecyclerLayout.setPaginator(viewModel.getPaginator())
        // The investment details screen around this tab holds the pull to refresh; the view model
        // reloads on its refresh trigger.
        binding.feeReportRecyclerLayout.setRefreshable(false)
        // Each emission replaces the whole list through submitList. The adapter is created per
        // view, and the observer on a new view receives the latest blocks again.
        viewModel.blocksLive.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView(); from then on the view model has no resource source
        // until the next bind() sets one.
        viewModel.resourcesProvider = null
        super.onDestroyView()
    }
}
