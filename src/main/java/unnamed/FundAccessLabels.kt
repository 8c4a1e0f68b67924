/*
 * Picks string resource ids that label a fund access's request and reply times, or null when no
 * label applies.
 */
package unnamed

import com.miralio.investor.R

/**
 * A reply label needs both a reply time and a state of DECLINED or APPROVED; any other state
 * yields null.
 */
internal fun FundAccess.getReplyAtLabel(): Int? = when {
    repliedAt != null && state == FundAccess.FundAccessState.DECLINED -> R.string.fund_access_decline
    repliedAt != null && state == FundAccess.FundAccessState.APPROVED -> R.string.fund_access_approval
    else -> null
}

internal fun FundAccess.getRequestedAtLabel(): Int? = if (requestedAt != null) R.string.fund_access_request else null
