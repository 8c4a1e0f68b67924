/*
 * Converts a FundAccess2 record into a FundAccess, keeping its request and reply times and
 * deriving the access state.
 */
package unnamed

object FundAccessMapper {

    fun mapTo(from: FundAccess2, fundState: Fund.FundState, hasStopOutRestriction: Boolean): FundAccess {
        val access = mapAccessState(from.state, fundState, hasStopOutRestriction)
        return FundAccess(access, from.requestedAt, from.repliedAt)
    }

    private fun mapAccessState(
        accessState: String,
        fundState: Fund.FundState,
        hasStopOutRestriction: Boolean
    ): FundAccess.FundAccessState = when {
        // An archived fund takes precedence over a stop-out restriction; only when neither applies
        // is the raw state string parsed.
        fundState == Fund.FundState.ARCHIVED -> FundAccess.FundAccessState.ARCHIVED_BY_PM
        hasStopOutRestriction -> FundAccess.FundAccessState.UNAVAILABLE
        else -> FundAccess.FundAccessState.fromString(accessState)
    }
}
