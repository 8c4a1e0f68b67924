/*
 * Builds the top-level tab screen from one list of MainTab values sorted by pager position, and
 * that list feeds both the page adapter and the tab bar. A tap on a tab goes to the view model by
 * id. The view model's selected-tab stream then moves the pager and syncs the bar, so the view
 * model decides which tab is current. The tabs field is captured in onCreateBinding and must be
 * set before bind uses it.
 */
package com.miralio.investor.presentation.maintabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.miralio.investor.R
import com.miralio.investor.presentation.maintabs.account.AccountFragment
import com.miralio.investor.presentation.maintabs.funds.FundsListFragment
import com.miralio.investor.presentation.maintabs.portfolio.PortfolioFragment
import com.miralio.investor.presentation.maintabs.support.SupportFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseThemedActivity
import unnamed.MainTab
import unnamed.MainTabsBinding

/** The main screen: a pager of the four tabs and the tab bar under it. */
@OptIn(ExperimentalStdlibApi::class)
@AndroidEntryPoint
class MainTabsFragment : Hilt_MainTabsFragment<MainTabsBinding, MainTabsViewModel>() {

    override val viewModel: MainTabsViewModel by viewModels()

    private lateinit var tabs: TabLayout

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): MainTabsBinding {
        val root = inflater.inflate(R.layout.fragment_main_tabs, container, false) as LinearLayout
        tabs = root.findViewById(R.id.bottomNavigation)
        return MainTabsBinding(root, tabs, root.findViewById(R.id.toolbar), root.findViewById(R.id.viewPager))
    }

    override fun bind(viewModel: MainTabsViewModel) {
        // Tabs are appended in this order, so a tab's index in the bar equals its pagerPosition
        // only while the positions run 0, 1, 2, 3 without gaps; for example, the tab with
        // pagerPosition 2 is order[2] and also getTabAt(2) below.
        val order = MainTab.values().sortedBy { it.pagerPosition }
        // A limit equal to the page count means every page is created and kept, so switching tabs
        // does not rebuild a page.
        binding.viewPager.offscreenPageLimit = order.size
        // With this behaviour only the page on screen is resumed and the others stop at started,
        // so a page's onResume runs each time it becomes current. That is when AccountFragment
        // re-reads its notification settings.
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = order.size

            // Like titleRes, this when names every MainTab with no else branch, so a new enum
            // value will not compile until it has both a page and a title.
            override fun getItem(position: Int): Fragment = when (order[position]) {
                MainTab.PORTFOLIO -> PortfolioFragment()
                MainTab.BROWSE_FUNDS -> FundsListFragment()
                MainTab.SUPPORT -> SupportFragment()
                MainTab.ACCOUNT -> AccountFragment()
            }
        }
        // Passing false adds each tab unselected, which leaves the first selection to the view
        // model's stream below.
        order.forEach { tabs.addTab(tabs.newTab().setId(it.id).setText(titleRes(it)), false) }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // An id with no matching MainTab gives null and the tap is dropped.
                MainTab.byId(tab.id)?.let(viewModel::onTabClick)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        viewModel.selectedTabLiveData().observe { tab ->
            binding.viewPager.setCurrentItem(tab.pagerPosition, false)
            // If the user's tap already selected this tab, the check skips select(). If the view
            // model picks a tab on its own, select() fires onTabSelected, which reports that same
            // tab back through onTabClick.
            tabs.getTabAt(tab.pagerPosition)?.takeIf { !it.isSelected }?.select()
        }
        // The activity re-checks its theme (ThemeManager recolours the themed views when it changed).
        viewModel.themeLiveData.observe { (requireActivity() as BaseThemedActivity).onActivityChanged() }
        viewModel.checkNotificationsShownStatus()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the change to shown is reported; being hidden does nothing here.
        if (!hidden) viewModel.onTabShownAfterBeingHidden()
    }

    private fun titleRes(tab: MainTab) = when (tab) {
        MainTab.PORTFOLIO -> R.string.main_tab_portfolio
        MainTab.BROWSE_FUNDS -> R.string.main_tab_funds
        MainTab.SUPPORT -> R.string.main_tab_support
        MainTab.ACCOUNT -> R.string.main_tab_account
    }
}
