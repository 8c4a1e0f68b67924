/*
 * Hosts three child pages in a view pager driven by a tab layout, with the back button, the title
 * and the pull to refresh forwarded to the view model. Each investment that arrives ends the
 * refresh spinner, sets the title and relabels the orders tab. The adapter creates pages from
 * their index, and only the summary page receives this fragment's arguments.
 */
package com.miralio.investor.presentation.investment.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.miralio.investor.R
import com.miralio.investor.presentation.investment.details.orders.InvestmentDetailsOrdersFragment
import com.miralio.investor.presentation.investment.details.report.InvestmentDetailsFeeReportFragment
import com.miralio.investor.presentation.investment.details.summary.InvestmentDetailsSummaryFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentInvestmentDetailsBinding
import unnamed.Investment
import unnamed.setDebounceClickListener

/**
 * One investment: the fund name as title (opens the fund), pull to refresh and the tabs summary,
 * orders and fee report. The tabs read the loaded investment from the shared investment store.
 */
@AndroidEntryPoint
class InvestmentDetailsFragment :
    Hilt_InvestmentDetailsFragment<FragmentInvestmentDetailsBinding, InvestmentDetailsViewModel>() {

    override val viewModel: InvestmentDetailsViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentInvestmentDetailsBinding.inflate(inflater, container, false)

    override fun bind(viewModel: InvestmentDetailsViewModel) = with(binding) {
        investmentDetailsBackBtn.setDebounceClickListener { viewModel.onBackPressed() }
        investmentDetailsTitle.setDebounceClickListener { viewModel.onTitleClicked() }
        refresh.setOnRefreshListener { viewModel.onSwipeToRefresh() }
        // The pager uses childFragmentManager, so the pages are owned and restored inside this
        // fragment.
        investmentDetailsViewPager.adapter = TabsAdapter(childFragmentManager)
        // setupWithViewPager builds the tabs from the adapter's page titles, so getTabAt in the
        // observer below depends on this call having run.
        investmentDetailsTabLayout.setupWithViewPager(investmentDetailsViewPager)
        investmentDetailsTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The view model receives the tab's visible label, not its index. A relabelled orders
            // tab is therefore reported with its count, for example the orders title followed by "
            // (5)".
            override fun onTabSelected(tab: TabLayout.Tab) = viewModel.onTabSelected(tab.text.toString())
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        viewModel.investmentDetails.observe(viewLifecycleOwner) { investment ->
            refresh.isRefreshing = false
            investmentDetailsTitle.text = investment.fundName
            // getTabAt returns null when the tab does not exist, and in that case the label is
            // simply not changed.
            investmentDetailsTabLayout.getTabAt(TAB_ORDERS)?.text = ordersTitle(investment)
        }
    }

    /** The orders tab carries the order count only where the fund's allocation has countable orders. */
    private fun ordersTitle(investment: Investment): String {
        val title = getString(R.string.investment_details_tab_orders)
        // When the view model allows the count, 2 open and 3 closed orders give the orders title
        // followed by " (5)"; otherwise the title is returned alone.
        return if (viewModel.shouldShowOrdersCount()) "$title (${investment.openOrders + investment.closedOrders})" else title
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed; neighbouring
     * pages are held at most at STARTED.
     */
    private inner class TabsAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount() = TAB_TITLES.size

        /**
         * Titles come from TAB_TITLES by position, so that array's order must match the index
         * constants used in getItem.
         */
        override fun getPageTitle(position: Int): CharSequence = getString(TAB_TITLES[position])

        override fun getItem(position: Int): Fragment = when (position) {
            // Only the summary page is handed this fragment's arguments; the other pages get none.
            TAB_SUMMARY -> InvestmentDetailsSummaryFragment().apply { arguments = this@InvestmentDetailsFragment.arguments }
            // Any index other than 0 and 1 falls to the else branch. With getCount() returning 3,
            // that is index 2, the fee report page.
            TAB_ORDERS -> InvestmentDetailsOrdersFragment()
            else -> InvestmentDetailsFeeReportFragment()
        }
    }

    private companion object {
        /**
         * These indices are positions in TAB_TITLES. The third position, 2, has no constant and is
         * reached through the else branch of getItem.
         */
        const val TAB_SUMMARY = 0
        const val TAB_ORDERS = 1
        val TAB_TITLES = intArrayOf(
            R.string.investment_details_tab_summary,
            R.string.investment_details_tab_orders,
            R.string.investment_details_tab_fee_report,
        )
    }
}
