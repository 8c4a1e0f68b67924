/*
 * Holds a total plus a list of dated integer values.
 */
package unnamed

import java.util.Date

data class TradingReliabilityData(
    val total: Int,
    val result: List<LevelData>
) {
    data class LevelData(
        val date: Date,
        val value: Int
    )
}
