/*
 * Chart variant that mirrors the plotted points vertically inside the chart rectangle and pins the
 * zero line to its top.
 */
package unnamed

import android.view.View
import androidx.core.math.MathUtils

class ZeroLineChart(view: View) : BaseChart(view, false) {

    override val isDrawZeroValue = true
    override var isMinZero = true

    override fun onChartRebuilt() {
        super.onChartRebuilt()
        for (i in viewPort.leftValueIdx..viewPort.rightValueIdx) {
            val pointIndex = i - viewPort.leftValueIdx
            // Mirrors each visible point about the rectangle's middle, y becoming top + bottom −
            // y, then clamps it; e.g. top 12, bottom 200, y 50 gives 162.
            val py = MathUtils.clamp(
                viewPort.chartRect.bottom - drawPoints[pointIndex].y + viewPort.chartRect.top,
                viewPort.chartRect.top,
                viewPort.chartRect.bottom
            )
            drawPoints[pointIndex].y = py
            // debugPoints holds x,y pairs, so index 2*i+1 is the same point's y.
            debugPoints[pointIndex * 2 + 1] = py
        }
    }

    override fun onSizeChanged(width: Int, height: Int) {
        super.onSizeChanged(width, height)
        viewPort.chartRect.top = textPaint.textSize
        viewPort.chartRect.bottom = viewHeight - textPaint.textSize - sp(8f)
        viewPort.chartRect.left = 27f
        viewPort.chartRect.right = viewWidth - dp(54f)
    }

    override fun setMinMaxValues(min: Float, max: Float) {
        super.setMinMaxValues(min, max)

        // chartMinValue gets the max value's percent text and chartMaxValue is cleared, so only
        // that one label carries text.
        zeroLineY = viewPort.chartRect.top
        val maxStr = getPercentText(viewPort.maxChartValue)
        chartMinValue = maxStr
        chartMaxValue = ""
    }
}
