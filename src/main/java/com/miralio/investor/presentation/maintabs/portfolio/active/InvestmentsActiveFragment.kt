/*
 * Shows the active investments list inside the portfolio pager, with paging driven by a scroll
 * listener that the view model supplies. Placeholders show until the list loads. An empty list
 * shows an empty-state group, whose browse-funds button appears only if funds are also available.
 */
package com.miralio.investor.presentation.maintabs.portfolio.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.investor.presentation.maintabs.portfolio.common.InvestmentsAdapter
import dagger.hilt.android.AndroidEntryPoint
import unnamed.HowStopWorksListener
import unnamed.InvestmentListItem
import unnamed.InvestmentsActiveBinding
import unnamed.setDebounceClickListener

/** Portfolio's active investments; when there are none it offers browsing or searching funds. */
@AndroidEntryPoint
class InvestmentsActiveFragment :
    Hilt_InvestmentsActiveFragment<InvestmentsActiveBinding, InvestmentsActiveViewModel>(), HowStopWorksListener {

    override val viewModel: InvestmentsActiveViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        InvestmentsActiveBinding.inflate(inflater, container, false)

    override fun bind(viewModel: InvestmentsActiveViewModel) = with(binding) {
        val adapter = InvestmentsAdapter(requireContext(), this@InvestmentsActiveFragment)
        recycler.adapter = adapter
        recycler.addOnScrollListener(viewModel.pagingListener)
        btnBrowseFunds.setDebounceClickListener { viewModel.onBrowseFundsClick() }
        btnSearchEmpty.setDebounceClickListener { viewModel.onSearchClick() }
        viewModel.investmentsLive.observe { rows ->
            if (rows == null) adapter.setPlaceHolders() else adapter.setItems(rows)
            grEmpty.isVisible = rows?.isEmpty() == true
        }
        // Reads grEmpty's visibility when funds arrive, so, for example, an empty list plus three
        // funds shows the button, while a non-empty list or zero funds hides it.
        viewModel.fundsLive.observe { btnBrowseFunds.isVisible = grEmpty.isVisible && it.isNotEmpty() }
    }

    /**
     * The adapter was given this fragment as its listener, so row taps arrive here.
     */
    override fun onItemClicked(item: InvestmentListItem) = viewModel.onInvestmentClick(item)
}
