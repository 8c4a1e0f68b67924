/*
 * Holds aggregate fund statistics. Every field defaults to false, null or zero when no data is
 * supplied.
 */
package unnamed

import java.util.Date

data class FundTotalStats(
    val hasData: Boolean = false,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val lastStopOutDate: Date? = null,
    val returnRolling: Float = 0F,
    val stopOutCount: Int = 0,
    val maxDrawDown: Float = 0F
)
