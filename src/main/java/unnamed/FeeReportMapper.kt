/*
 * Converts a CommissionReport to a FeeReport: the totals keep the paid fee and end date, with
 * commissions mapped by ScheduleMapper, and each result row becomes a CommissionEntry field by
 * field.
 */
package unnamed

/** The fee report (billing periods) of the API to the domain model. */
object FeeReportMapper : Mapper<CommissionReport, FeeReport> {
    override fun mapTo(from: CommissionReport) = FeeReport(
        from.totals.run { FeeReport.CommissionTotals(paidFee, dateEnd, ScheduleMapper.mapTo(commissions)) },
        from.result.map {
            FeeReport.CommissionEntry(
                it.dateStart, it.dateEnd, it.dateTransaction, it.commissionPaid,
                it.profitSinceInception, it.profitThreshold, it.incrementalProfit
            )
        }
    )
}
