/*
 * Shows the portfolio tab: overall totals on top and a nested pager holding the active and history
 * investment lists. A shimmer group stands in for the totals until the first totals value arrives.
 * The selected inner tab is reported to the view model and restored from lastSelectedTab. Once
 * counts arrive, the inner tab titles are rewritten to include them.
 */
package com.miralio.investor.presentation.maintabs.portfolio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.miralio.investor.R
import com.miralio.investor.presentation.maintabs.portfolio.active.InvestmentsActiveFragment
import com.miralio.investor.presentation.maintabs.portfolio.history.InvestmentsHistoryFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AmountFormatter
import unnamed.FragmentPortfolioBinding
import unnamed.setDebounceClickListener

/** Portfolio tab: the totals over the active and history investment lists. */
@AndroidEntryPoint
class PortfolioFragment : Hilt_PortfolioFragment<FragmentPortfolioBinding, PortfolioViewModel>() {

    override val viewModel: PortfolioViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentPortfolioBinding.inflate(inflater, container, false)

    override fun bind(viewModel: PortfolioViewModel) = with(binding) {
        // The content stays hidden and the shimmer stays shown until totalsLive delivers its first
        // value.
        grContent.isVisible = false
        grShimmer.isVisible = true
        fundListNotificationsButton.setDebounceClickListener { viewModel.onNotificationsClicked() }
        ivInvestmentEquityHint.setDebounceClickListener { viewModel.onShowInvestmentsEquityHint() }
        ivPnlHint.setDebounceClickListener { viewModel.onShowPnlHint() }
        refresh.setOnRefreshListener {
            // Stops the pull spinner at once and leaves the reload to the view model.
            refresh.isRefreshing = false
            viewModel.onSwipeToRefresh()
        }
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Position 0 is always the active list and any other position is the history list; the
            // getTabAt(0) and getTabAt(1) calls below depend on this order.
            override fun getCount() = 2

            override fun getItem(position: Int): Fragment =
                if (position == 0) InvestmentsActiveFragment() else InvestmentsHistoryFragment()

            override fun getPageTitle(position: Int): CharSequence =
                getString(if (position == 0) R.string.portfolio_tab_active else R.string.portfolio_tab_history)
        }
        // Creates one tab per page, titled by getPageTitle, and links tab and page selection both
        // ways; the count titles set later replace these titles.
        tabs.setupWithViewPager(viewPager)
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The reported name is the tab's current text, so after counts arrive it is the
                // count title from investmentsTotalsLive rather than the plain page title.
                viewModel.onTabSelected(tab.text.toString(), tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // A null position leaves the pager where it is. A changed page also selects its tab
        // through setupWithViewPager, which reports it through onTabSelected.
        viewModel.lastSelectedTab.observe { position -> if (position != null) viewPager.currentItem = position }
        viewModel.notificationsHasNewLive.observe { fundListUnreadView.isVisible = it == true }
        viewModel.totalsLive.observe { totals ->
            grShimmer.isVisible = false
            grContent.isVisible = true
            tvInvestmentsEquity.text = AmountFormatter.formatAmountWithCurrency(totals.totalNetEquity)
            tvPnl.text = AmountFormatter.formatProfitAndReturn(
                requireContext(), totals.totalNetProfit, totals.totalNetReturn, false
            )
        }
        viewModel.investmentsTotalsLive.observe { totals ->
            tabs.getTabAt(0)?.text = getString(R.string.portfolio_tab_active_count, totals.active)
            tabs.getTabAt(1)?.text = getString(R.string.portfolio_tab_history_count, totals.stopped)
        }
    }
}
