/*
 * Draws the bars in onDraw from state kept by BaseChartDrawer: the view port, draw points, scroll
 * offsets and paints. setTheme chooses the bar colours, and onSizeChanged rebuilds the points for
 * the new size. Bars and their labels go into a clipped, scrolled canvas. The zero line and the
 * min, max and zero value labels are drawn after restore, so they stay fixed to the right of the
 * chart area and do not scroll.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.math.MathUtils
import com.miralio.investor.charts.drawer.BaseChartDrawer
import kotlin.math.max
import kotlin.math.min

/**
 * Bar chart drawer: one bar per visible point, from the zero line (kept inside the chart area) to
 * the point, shifted by the scroll. With a BarChartTheme, values at or above zero take the deposit
 * colour and those below it the withdrawal colour; the selected bar takes the foreground shade.
 */
open class BaseChart(view: View, isUseMinMaxFactor: Boolean) : BaseChartDrawer(view, isUseMinMaxFactor, false) {

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var barTheme: BarChartTheme? = null

    override fun onDraw(canvas: Canvas) {
        val rect = viewPort.chartRect
        // Clamped so bars never start outside the area: with a rect from 100 to 400 and zeroLineY
        // at 520, the baseline is 400 and all bars rise from the bottom edge.
        val baseline = MathUtils.clamp(zeroLineY, rect.top, rect.bottom)
        // Bars take 60 percent of the step: an xStep of 20 gives a halfWidth of 6, a bar 12 wide
        // centred on the point.
        val halfWidth = xStep * BAR_WIDTH_SHARE / 2
        canvas.save()
        // Clipped horizontally only, so the full height stays drawable for the labels under the
        // bars.
        canvas.clipRect(rect.left, 0f, rect.right, viewHeight.toFloat())
        canvas.translate(currentOffset - rightIdxOffset, 0f)
        // Capped at drawPoints.size, so a view port count larger than the built points never
        // indexes past the end.
        for (i in 0 until min(viewPort.valuesCount, drawPoints.size)) {
            val point = drawPoints[i]
            barPaint.color = barColor(point.value, isSelectionMode && i == selectedDrawPointIdx)
            // min and max order top and bottom, so a bar below zero, whose point.y lies under the
            // baseline, is drawn the same way.
            canvas.drawRect(point.x - halfWidth, min(point.y, baseline), point.x + halfWidth, max(point.y, baseline), barPaint)
            val text = point.text
            if (!text.isNullOrEmpty()) {
                // Centred under the bar by subtracting half of the text's measured width.
                canvas.drawText(text, point.x - getTextMeasuredWidth(text) * .5f, bottomTextY, textPaint)
            }
        }
        canvas.restore()
        canvas.drawLine(rect.left, baseline, rect.right, baseline, zeroLinePaint)
        canvas.drawText(chartMaxValue, rect.right + minMaxValueLeftSpace, maxValueBottom, textPaint)
        canvas.drawText(chartMinValue, rect.right + minMaxValueLeftSpace, minValueBottom, textPaint)
        if (isDrawZeroValue) {
            canvas.drawText(ZERO_STRING, rect.right + minMaxValueLeftSpace, zeroValueBottom, zeroTextPaint)
        }
    }

    private fun barColor(value: Float, isSelected: Boolean): Int {
        // Without a BarChartTheme, every bar takes the zero line's colour.
        val theme = barTheme ?: return zeroLinePaint.color
        return when {
            value >= 0 && isSelected -> theme.foregroundDepositColor
            value >= 0 -> theme.depositColor
            isSelected -> theme.foregroundWithdrawalColor
            else -> theme.withdrawalColor
        }
    }

    override fun onSizeChanged(width: Int, height: Int) {
        super.onSizeChanged(width, height)
        rebuildChart()
    }

    override fun setTheme(theme: ChartTheme) {
        super.setTheme(theme)
        barTheme = theme as? BarChartTheme
        // Only a BarChartTheme repaints the zero line, using its divider colour; other themes keep
        // the colour super.setTheme gave it.
        barTheme?.let { zeroLinePaint.color = it.zeroLineDividerColor }
    }

    private companion object {
        const val BAR_WIDTH_SHARE = 0.6f
    }
}
