/*
 * Two lists of orders, each fed by its own paging scroll listener and live value, with one list
 * shown at a time according to the view model's pageSelectedPosition. The tab selector writes that
 * position, and hiding the selector forces the closed page. Adapters are rebuilt on every
 * investment because they take its allocation type. showPage() then decides which list and whether
 * the empty view are visible.
 */
package com.miralio.investor.presentation.investment.details.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.miralio.investor.presentation.investment.details.orders.adapter.OrdersAdapter
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentInvestmentDetailsOrdersBinding
import unnamed.Order
import unnamed.OrderExpandListener

/**
 * Open and closed orders of the investment, one list each, switched by the selector; a fully
 * stopped investment has no selector and shows its closed orders only.
 */
@AndroidEntryPoint
class InvestmentDetailsOrdersFragment :
    Hilt_InvestmentDetailsOrdersFragment<FragmentInvestmentDetailsOrdersBinding, InvestmentDetailsOrdersViewModel>() {

    override val viewModel: InvestmentDetailsOrdersViewModel by viewModels()

    /**
     * Null until the first investment arrives. List updates before then are dropped by the ?.
     * calls, and they are pushed in from the live values once the adapters exist.
     */
    private var openAdapter: OrdersAdapter? = null
    private var closedAdapter: OrdersAdapter? = null

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentInvestmentDetailsOrdersBinding.inflate(inflater, container, false)

    override fun bind(viewModel: InvestmentDetailsOrdersViewModel) = with(binding) {
        openOrdersList.addOnScrollListener(viewModel.openOrdersPagingListener)
        closedOrdersList.addOnScrollListener(viewModel.closedOrdersPagingListener)
        ordersSelector.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.pageSelectedPosition = tab.position
                viewModel.onOrdersPageSelected(tab.position)
                showPage()
            }
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // The listener is attached first, so restoring the closed page also runs onTabSelected and
        // reports it to the view model. For the default first tab, select() counts as a reselect
        // and nothing happens here.
        ordersSelector.getTabAt(viewModel.pageSelectedPosition)?.select()
        viewModel.selectorVisibleLive.observe(viewLifecycleOwner) { visible ->
            ordersSelector.isVisible = visible
            // Hiding the selector pins the closed page, position 1, even if the open tab was last
            // chosen; the tab itself is not reselected.
            if (!visible) viewModel.pageSelectedPosition = PAGE_CLOSED
            showPage()
        }
        viewModel.investmentLiveData.observe(viewLifecycleOwner) { investment ->
            val listener = object : OrderExpandListener {
                override fun onOrderExpand(isExpanded: Boolean) = viewModel.onOrderExpanded(isExpanded)
            }
            // Each emission creates a fresh pair of adapters and replaces the old ones. That is
            // why the current list contents are set into them right after.
            openAdapter = OrdersAdapter(requireContext(), listener, investment.allocationType).also { openOrdersList.adapter = it }
            closedAdapter = OrdersAdapter(requireContext(), listener, investment.allocationType).also { closedOrdersList.adapter = it }
            viewModel.openOrdersLive.value?.let { openAdapter?.setItems(it) }
            viewModel.closedOrdersLive.value?.let { closedAdapter?.setItems(it) }
            showPage()
        }
        // Each list updates only its own adapter, then calls showPage() so the empty view follows
        // the new contents.
        viewModel.openOrdersLive.observe(viewLifecycleOwner) { openAdapter?.setItems(it); showPage() }
        viewModel.closedOrdersLive.observe(viewLifecycleOwner) { closedAdapter?.setItems(it); showPage() }
    }

    private fun showPage() = with(binding) {
        // Any position other than 1, such as the default 0, shows the open list.
        val closed = viewModel.pageSelectedPosition == PAGE_CLOSED
        openOrdersList.isVisible = !closed
        closedOrdersList.isVisible = closed
        val orders: List<Order>? = if (closed) viewModel.closedOrdersLive.value else viewModel.openOrdersLive.value
        // The empty view appears only for a loaded list that is empty; while the current list's
        // value is still null, the view stays hidden.
        ordersEmpty.isVisible = orders?.isEmpty() == true
    }

    private companion object {
        const val PAGE_CLOSED = 1
    }
}
