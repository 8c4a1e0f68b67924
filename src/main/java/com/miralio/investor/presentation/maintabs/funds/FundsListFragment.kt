/*
 * Shows the funds tab: a list fed by the view model, with item taps, search, refresh and the news
 * bell routed back to it. The list's scroll state goes to the view model when the view is
 * destroyed. It returns through restoredFundsListPosition when a new view binds.
 */
package com.miralio.investor.presentation.maintabs.funds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Fund
import unnamed.FragmentFundsListBinding
import unnamed.ItemClickListener
import unnamed.setDebounceClickListener

/** Funds tab: the fund cards, search and the news bell. */
@AndroidEntryPoint
class FundsListFragment : Hilt_FundsListFragment<FragmentFundsListBinding, FundsListViewModel>(), ItemClickListener<Fund> {

    override val viewModel: FundsListViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentFundsListBinding.inflate(inflater, container, false)

    override fun bind(viewModel: FundsListViewModel) = with(binding) {
        val adapter = FundsAdapter(requireContext(), this@FundsListFragment)
        recycler.adapter = adapter
        // Placeholder rows fill the list until the first fundsLive value replaces them.
        adapter.setPlaceHolders()
        btnSearch.setDebounceClickListener { viewModel.onSearchClick("toolbar button") }
        fundListNotificationsButton.setDebounceClickListener { viewModel.onNotificationsClicked() }
        refresh.setOnRefreshListener {
            // The pull spinner is hidden at once, and the reload itself is left to the view model.
            refresh.isRefreshing = false
            viewModel.onSwipeToRefresh()
        }
        viewModel.fundsLive.observe { adapter.setItems(it) }
        viewModel.restoredFundsListPosition.observe { recycler.layoutManager?.onRestoreInstanceState(it) }
        // A null value counts as false, so the unread dot stays hidden.
        viewModel.notificationsHasNewLive.observe { fundListUnreadView.isVisible = it == true }
    }

    override fun onItemClicked(item: Fund) = viewModel.onFundClicked(item)

    override fun onDestroyView() {
        // With no binding or no layout manager, nothing is saved. The state is taken before
        // super.onDestroyView runs.
        bindingSafe?.recycler?.layoutManager?.let { viewModel.saveFundListPosition(it.onSaveInstanceState()) }
        super.onDestroyView()
    }
}
