/*
 * Holds one investment for a list: its state, dates, amount, stop settings, net and gross results,
 * and its fund.
 */
package unnamed

import java.math.BigDecimal
import java.util.Date

data class InvestmentListItem(
    val id: Long,
    val currency: String,
    val state: ServerStatus,
    val createdAt: Date,
    val stoppedAt: Date?,
    val stopRequestedAt: Date?,
    val investmentAmount: BigDecimal,

    val stopMode: MarginEventType?,
    val stopDue: Int?,

    val fund: Fund,

    val netEquity: BigDecimal,
    val netReturn: BigDecimal,
    val netProfit: BigDecimal,

    val grossEquity: BigDecimal,
    val grossReturn: BigDecimal,
    val grossProfit: BigDecimal,
    val startedAllocationAt: Date?
) {

    /**
     * Plain class, so equals compares by reference: two items holding equal but separate Fund
     * objects are unequal.
     */
    class Fund(
        val fundId: Long,
        val fundName: String,
        val allocationType: AllocationType,
        val investmentStopDelay: Long
    )
}
