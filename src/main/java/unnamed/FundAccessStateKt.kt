/*
 * Maps each fund access state to the Android resources the UI shows for it: a status label string,
 * an action button label and a theme colour attribute.
 */
package unnamed

import com.miralio.investor.R

/**
 * This when has no else branch, so adding an enum state stops compilation until it gets a label
 * here; getColorAttr works the same way.
 */
fun FundAccess.FundAccessState.getLabelRes(): Int = when (this) {
    FundAccess.FundAccessState.VIEW -> R.string.fund_status_recently_searched
    FundAccess.FundAccessState.PENDING -> R.string.fund_status_waiting_for_approve
    FundAccess.FundAccessState.APPROVED -> R.string.fund_status_approved
    FundAccess.FundAccessState.DECLINED -> R.string.fund_status_declined
    FundAccess.FundAccessState.ARCHIVED_BY_PM -> R.string.fund_status_archived_by_pm
    FundAccess.FundAccessState.UNAVAILABLE -> R.string.fund_status_unavailable
    FundAccess.FundAccessState.UNKNOWN -> R.string.unknown
}

fun FundAccess.FundAccessState.getActionLabelRes(): Int = when (this) {
    // Only approved funds offer the invest action. Every other state, including unknown, shows the
    // send-request button.
    FundAccess.FundAccessState.APPROVED -> R.string.button_invest
    else -> R.string.button_send_request
}

fun FundAccess.FundAccessState.getColorAttr(): Int = when (this) {
    FundAccess.FundAccessState.APPROVED -> R.attr.colorSuccess
    FundAccess.FundAccessState.PENDING -> R.attr.colorCorporate
    FundAccess.FundAccessState.VIEW -> R.attr.colorBlueWhale
    FundAccess.FundAccessState.DECLINED -> R.attr.colorError
    FundAccess.FundAccessState.ARCHIVED_BY_PM,
    FundAccess.FundAccessState.UNAVAILABLE,
    FundAccess.FundAccessState.UNKNOWN -> R.attr.colorClay
}
