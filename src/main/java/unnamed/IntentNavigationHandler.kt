/*
 * Turns a launching Intent into a NavigationTarget. It reads the "action" extra, maps it through
 * ActionType.fromString, and picks fund or investment details. Each details target needs its id
 * extra present and not blank; otherwise, or for any other action, the result is Unhandled.
 */
package unnamed

import android.content.Intent
import unnamed.ActionType as NavigationAction

object IntentNavigationHandler {

    private const val PARAM_ACTION = "action"
    private const val PARAM_FUND_ID = "fund_id"
    private const val PARAM_INVESTMENT_ID = "investment_id"

    private fun handleFundDetails(intent: Intent): NavigationTarget {
        // A missing id or one made only of whitespace, such as "  ", is dropped, so the result
        // becomes Unhandled.
        val fundId = intent.getStringExtra(PARAM_FUND_ID)
            ?.takeIf { it.isNotBlank() }
        return fundId?.let(NavigationTarget::FundDetails) ?: NavigationTarget.Unhandled
    }

    private fun handleInvestmentDetails(intent: Intent): NavigationTarget {
        val investmentId = intent.getStringExtra(PARAM_INVESTMENT_ID)
            ?.takeIf { it.isNotBlank() }
        return investmentId?.let(NavigationTarget::InvestmentDetails) ?: NavigationTarget.Unhandled
    }

    fun handleNavigationFromIntent(intent: Intent): NavigationTarget {
        val action = NavigationAction.fromString(intent.getStringExtra(PARAM_ACTION))
        return when (action) {
            NavigationAction.FUND_DETAILS -> handleFundDetails(intent)
            NavigationAction.INVESTMENT_DETAILS -> handleInvestmentDetails(intent)
            else -> NavigationTarget.Unhandled // Unknown action or no action
        }
    }
}
