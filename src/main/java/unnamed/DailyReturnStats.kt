/*
 * Holds a day-by-day return series, each point with its value and stop-out count, plus optional
 * totals summarising it.
 */
package unnamed

import java.util.Date

/**
 * totals may be null while items are still present.
 */
data class DailyReturnStats(
        val items: List<Item>,
        val totals: Totals?
) {
    /**
     * date is a Long, while the Totals dates are Date values that may be null.
     */
    data class Item(
            val date: Long,
            val value: Float,
            val stopOutCount: Int
    )

    /**
     * Current and peak values, total stop-outs, the span covered and the last stop-out.
     */
    data class Totals(
            val currentValue: Float,
            val maximum: Float,
            val stopOutCount: Int,
            val periodBegin: Date?,
            val periodEnd: Date?,
            val lastStopOut: Date?
    )
}
