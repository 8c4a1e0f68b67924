/*
 * Declares the state a chart uses to place values in chartRect: a value range with min and max
 * factors, a visible index window, and conversions from values and differences to vertical
 * positions.
 */
package unnamed

import android.graphics.RectF

interface ChartValueRange {

    val chartRect: RectF

    var minValue: Float

    var maxValue: Float

    var minValueFactor: Float

    var maxValueFactor: Float

    val minChartValue: Int

    val maxChartValue: Int

    var leftValueIdx: Int

    var rightValueIdx: Int

    val valuesCount: Int

    val valueDiff: Float

    fun setMinMax(min: Float, max: Float)

    fun getValueY(value: Float): Float

    fun getValueDiffHeight(diff: Float): Float

    val isUseMinMaxFactor: Boolean
}
