/*
 * reopenedFrom nests a whole Order, so a reopened chain is a linked list ending in null; of the
 * two dates only closeDateTime may be null.
 */
package unnamed

import java.math.BigDecimal
import java.util.Date

/** A trade of an investment; reopenedFrom is the order it continues. Filter: which page to load. */
data class Order(
    val orderId: Long,
    val type: OrderType,
    val instrument: String,
    val size: Float,
    val openPrice: BigDecimal,
    val openDateTime: Date,
    val closePrice: BigDecimal,
    val closeDateTime: Date?,
    val coefficient: Float,
    val swap: Float,
    val profit: Float,
    val reopenedFrom: Order?
) {
    data class Filter(val skip: Int, val take: Int)
}
