/*
 * Holds a fee report: aggregate totals with their list of commissions, plus a separate list of
 * per-period commission entries.
 */
package unnamed

import java.util.Date

class FeeReport(
    val totals: CommissionTotals,
    val result: List<CommissionEntry>
) {
    class CommissionTotals(
        val paidFee: Double,
        val dateEnd: Date?,
        val commissions: List<Commission>
    )

    /**
     * All dates here are nullable, while every amount is a non-null Double.
     */
    class CommissionEntry(
        val dateStart: Date?,
        val dateEnd: Date?,
        val dateTransaction: Date?,
        val commissionPaid: Double,
        val profitSinceInception: Double,
        val profitThreshold: Double,
        val incrementalProfit: Double
    )
}
