/*
 * Shows the investments history in a list fed by InvestmentsHistoryViewModel and forwards item
 * clicks back to that view model.
 */
package com.miralio.investor.presentation.maintabs.portfolio.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.investor.presentation.maintabs.portfolio.common.InvestmentsAdapter
import dagger.hilt.android.AndroidEntryPoint
import unnamed.HowStopWorksListener
import unnamed.InvestmentListItem
import unnamed.InvestmentsHistoryBinding

/** Portfolio's stopped investments, grouped by the day they stopped. */
@AndroidEntryPoint
class InvestmentsHistoryFragment :
    Hilt_InvestmentsHistoryFragment<InvestmentsHistoryBinding, InvestmentsHistoryViewModel>(), HowStopWorksListener {

    override val viewModel: InvestmentsHistoryViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        InvestmentsHistoryBinding.inflate(inflater, container, false)

    override fun bind(viewModel: InvestmentsHistoryViewModel) = with(binding) {
        // The fragment itself is the adapter's second argument; its onItemClicked override hands
        // the clicked item to the view model.
        val adapter = InvestmentsAdapter(requireContext(), this@InvestmentsHistoryFragment)
        recycler.adapter = adapter
        // The view model's pagingListener watches this list's scrolling.
        recycler.addOnScrollListener(viewModel.pagingListener)
        // A null value shows placeholders and keeps the empty text hidden, since null?.isEmpty()
        // is not true. An empty list shows no rows plus the empty text, and any other list shows
        // its rows.
        viewModel.investmentsLive.observe { rows ->
            if (rows == null) adapter.setPlaceHolders() else adapter.setItems(rows)
            tvEmpty.isVisible = rows?.isEmpty() == true
        }
    }

    override fun onItemClicked(item: InvestmentListItem) = viewModel.onInvestmentClick(item)
}
