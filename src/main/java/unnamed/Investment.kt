/*
 * Domain model of one investment in a fund: server state, timestamps, amounts and order counts,
 * with derived flags built from state, allocation type and dates. Net equity and net return are
 * BigDecimal, the other amounts Double; missing numbers default to zero and missing dates to null.
 */
package unnamed

import java.math.BigDecimal
import java.util.Date

/**
 * As a data class, equality covers all fields, and BigDecimal equals compares scale too, so net
 * equity 1.0 and 1.00 make two investments unequal.
 */
public data class Investment constructor(
  val id: Long,
  val currency: String,
  val state: ServerStatus,
  val createdAt: Date,
  val startedAt: Date? = null,
  val stoppedAt: Date? = null,
  val stopRequestedAt: Date? = null,
  val investmentAmount: Double = 0.0,
  val stopMode: MarginEventType? = null,
  val stopDue: Int? = null,
  val fundId: Long,
  val fundName: String,
  val investmentStopDelay: Long,
  val allocationType: AllocationType,
  val netEquity: BigDecimal = BigDecimal.ZERO,
  val netReturn: BigDecimal = BigDecimal.ZERO,
  val netProfit: Double = 0.0,
  val grossEquity: Double = 0.0,
  val grossReturn: Double = 0.0,
  val grossProfit: Double = 0.0,
  val dividends: Double? = null,
  val commission: Int = 0,
  val commissionTotal: Double = 0.0,
  val coefficientChange: InvestmentDetailsCoefficient? = null,
  val openOrders: Int = 0,
  val closedOrders: Int = 0,
  val isShowOrders: Boolean = false,
  val isManualStart: Boolean = false
) {

  /**
   * True only for lot allocation while a requested stop has not yet brought the state to fully
   * stopped; equity allocation never reports this.
   */
  public val isClosingInstantly: Boolean
    get() = allocationType === AllocationType.LOT_ALLOCATION && !state.isFullyStopped() &&
        stopRequestedAt != null

  /**
   * UNKNOWN allocation gives false here, although ordersCountAvailable treats it like equity.
   */
  public val isEquityAllocationType: Boolean
    get() = allocationType === AllocationType.EQUITY_ALLOCATION

  /**
   * True only in STARTING or STOPPING; every other state gives false.
   */
  public val isProcessing: Boolean
    get() = (state === ServerStatus.STARTING || state === ServerStatus.STOPPING)

  /**
   * A manually started investment that reached STOPPED without ever getting a start time, so no
   * allocation took place.
   */
  public val isStoppedWithoutAllocation: Boolean
    get() = state === ServerStatus.STOPPED && isManualStart && startedAt === null

  /**
   * The when has no else, so a new AllocationType constant forces a branch here at compile time.
   */
  public fun ordersCountAvailable(): Boolean = when (allocationType) {
      // UNKNOWN allocation is treated like equity allocation: no order counts are shown.
      AllocationType.EQUITY_ALLOCATION, AllocationType.UNKNOWN -> false
      AllocationType.LOT_ALLOCATION -> true
    }

}
