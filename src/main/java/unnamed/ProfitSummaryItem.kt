/*
 * Profit summary entry built on the aliased StopOutEntry type, passing value and text plus fixed
 * -1 and 0, and adding a second text and profit figures.
 */
package unnamed

import unnamed.StopOutEntry as DataPoint

open class ProfitSummaryItem(
        value: Float = 0f,
        text: String = "",
        text2: String = "",
        val incrementalProfitValue: Float = 0f,
        val thresholdProfitValue: Float = 0f,
        val profitSinceInception: Float = 0f,
        val commissions: Int? = null
): DataPoint(value, -1, 0, text) {
    val text2 = text2


}
