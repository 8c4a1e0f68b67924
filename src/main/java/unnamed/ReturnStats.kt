/*
 * Holds dated return values, each selectable by default, plus optional totals whose period and
 * stop-out dates may be null.
 */
package unnamed

import java.util.Date

data class ReturnStats(
    var items: List<Item>,
    val totals: Totals?
) {
    data class Item(
        val date: Long,
        val value: Float,
        val isSelectable: Boolean = true
    )

    data class Totals(val value: Float, val periodBegin: Date?, val periodEnd: Date?, val stopOutDate: Date?)
}
