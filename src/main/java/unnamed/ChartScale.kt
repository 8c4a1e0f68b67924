/*
 * Maps chart values to vertical pixel positions inside chartRect, and keeps the visible index
 * window and the current minimum and maximum. setMinMax sets the bounds that getValueY, valueDiff,
 * getValueDiffHeight and the chart bounds all read, so it has to run before any values are placed.
 * When isUseMinMaxFactor is set, the factors widen the range at both ends and the chart bounds are
 * rounded with ChartUtils.roundToDozen.
 */
package unnamed

import android.graphics.RectF

open class ChartScale(
    override val isUseMinMaxFactor: Boolean,
    override val chartRect: RectF = RectF(),
    override var leftValueIdx: Int = 0,
    override var rightValueIdx: Int = -1,
    override var minValue: Float = 0.0f,
    override var maxValue: Float = 0.0f,
    override var minValueFactor: Float = 1.0f,
    override var maxValueFactor: Float = 1.0f,
) : ChartValueRange {

    override val maxChartValue: Int get() {
        // With maxValueFactor 0.9 and maxValue 100 this gives (2 - 0.9) * 100 = 110, and toInt
        // then truncates toward zero.
        val chartValue = ((2.0f - maxValueFactor) * maxValue).toInt()
        return if (isUseMinMaxFactor) ChartUtils.roundToDozen(chartValue) else chartValue
    }

    override val minChartValue: Int get() {
        val chartValue = ((2.0f - minValueFactor) * minValue).toInt()
        return if (isUseMinMaxFactor) ChartUtils.roundToDozen(chartValue) else chartValue
    }

    override val valueDiff: Float get() {
        return maxValue - minValue
    }

    override fun getValueDiffHeight(diff: Float): Float {
        // The diff is turned into a share of the current min-to-max range, then scaled by the rect
        // height and by both factors.
        val diffShare = maxValueFactor * diff / (maxValue - minValue)
        val diffHeight = chartRect.height() * diffShare
        return minValueFactor * diffHeight
    }

    // Maps a value to a y coordinate inside chartRect; with min/max factors the range is padded at both ends.
    override fun getValueY(value: Float): Float {
        // Larger values get smaller y: minValue maps to the full rect height and maxValue maps to
        // 0, before the top offset is added.
        var valueY = chartRect.height() * (1.0f - (value - minValue) / (maxValue - minValue))
        if (isUseMinMaxFactor) {
            val scaledMin = minValue / minValueFactor
            val scaledMax = maxValue / maxValueFactor
            val scaledRange = scaledMax - scaledMin
            val bottomShare = (minValue - scaledMin) / scaledRange
            val bottomScaledY = (1.0f - chartRect.height() * bottomShare / chartRect.height()) * valueY
            val topShare = (scaledMax - maxValue) / scaledRange
            val topOffset = chartRect.height() * topShare
            valueY = topOffset + (1.0f - topOffset / chartRect.height()) * bottomScaledY
        }
        return valueY + chartRect.top
    }

    override val valuesCount: Int get() {
        // The starting indices, left 0 and right -1, give a count of 0.
        return if (rightValueIdx < leftValueIdx) 0 else rightValueIdx - leftValueIdx + 1
    }

    override fun setMinMax(min: Float, max: Float) {
        minValue = min
        maxValue = max
    }
}
