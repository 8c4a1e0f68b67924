/*
 * Predicates that check a fund access state against the ARCHIVED_BY_PM and UNAVAILABLE enum
 * values.
 */
package unnamed

fun FundAccess.FundAccessState.isArchivedByPM(): Boolean {
    return this == FundAccess.FundAccessState.ARCHIVED_BY_PM
}

fun FundAccess.FundAccessState.isUnavailable(): Boolean {
    return this == FundAccess.FundAccessState.UNAVAILABLE
}
