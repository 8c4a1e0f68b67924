/*
 * Holds the current trading reliability scores, which may be absent, with the group upper bounds;
 * equals and hashCode are overridden so totals with equal array contents are equal.
 */
package unnamed

import java.util.Date

data class TradingReliabilityTotals(val current: Current?, val groupUpperBounds: IntArray) {

    // Arrays are compared and hashed by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TradingReliabilityTotals

        if (current != other.current) return false
        if (!groupUpperBounds.contentEquals(other.groupUpperBounds)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = current?.hashCode() ?: 0
        // Mixes in the content hash of the array so hashCode agrees with equals; a null current
        // contributes 0.
        result = 31 * result + groupUpperBounds.contentHashCode()
        return result
    }

    data class Current(val updated: Date,
                       val day30Lag: Int?,
                       val reliabilityLevel: ScoreLevel,
                       val safetyScore: ScoreLevel,
                       val varScore: ScoreLevel,
                       val extentScore: ScoreLevel,
                       val tradingDays: ScoreLevel,
                       val day7Lag: Int?,
                       val group: Level2) {
        /**
         * Pairs a score's value with its maximum.
         */
        data class ScoreLevel(val value: Int, val max: Int)
    }
}
