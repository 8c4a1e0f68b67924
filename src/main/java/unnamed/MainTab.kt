/*
 * Main tabs, each tying a view id to a pager position and an analytics name, which toString
 * returns.
 */
package unnamed

import androidx.annotation.IdRes

import com.miralio.investor.R

enum class MainTab(@IdRes val id: Int, val pagerPosition: Int, val analyticsEvent: String) {
    PORTFOLIO(R.id.tab_portfolio, 0, "portfolio_tab"),
    BROWSE_FUNDS(R.id.tab_funds_list, 1, "browse_funds_tab"),
    SUPPORT(R.id.tab_support, 2, "support_tab"),
    ACCOUNT(R.id.tab_profile, 3, "account_tab");

    override fun toString(): String = analyticsEvent

    companion object {
        fun byId(@IdRes id: Int): MainTab? = enumMap[id]
        /**
         * Keyed by view id, so byId returns null for ids of no tab.
         */
        private val enumMap = values().associateBy { rowType -> rowType.id }
    }
}
