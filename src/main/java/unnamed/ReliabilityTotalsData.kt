/*
 * Gson-mapped reliability totals. They hold a current snapshot of scores, each a value with an
 * optional max, and an array of group upper bounds.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * As a data class property, the IntArray is compared and hashed by reference, not by its contents.
 */
data class ReliabilityTotalsData(
    @SerializedName("current")
    val current: CurrentData,
    @SerializedName("group_upper_bounds")
    val groupUpperBounds: IntArray
) {

    /**
     * The two lag fields may be null, while group and every score object are non-null.
     */
    data class CurrentData(
        @SerializedName("updated")
        val updated: Date,
        @SerializedName("day_30_lag")
        val day30Lag: Int?,
        @SerializedName("reliability_level")
        val reliabilityLevelValue: ScoreLevelData,
        @SerializedName("safety_score")
        val safetyScoreValue: ScoreLevelData,
        @SerializedName("var_score")
        val varScoreValue: ScoreLevelData,
        @SerializedName("extent_score")
        val extentScoreValue: ScoreLevelData,
        @SerializedName("trading_days")
        val tradingDaysValue: ScoreLevelData,
        @SerializedName("day_7_lag")
        val day7Lag: Int?,
        @SerializedName("group")
        val group: String
    ) {

        /**
         * max is optional, so code must handle a null max.
         */
        data class ScoreLevelData(
            @SerializedName("value")
            val value: Int,
            @SerializedName("max")
            val max: Int? = null
        )
    }
}
