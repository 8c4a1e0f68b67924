/*
 * Draws a single line on a fixed 0–100 scale, squeezed to 80% height around the chart bottom, over
 * a thick baseline. It also draws x labels for the first and last points, "0" and "100" labels in
 * a 32dp strip right of the chart, and a value hint for the selected point. Viewport, points,
 * paints, offsets and the selection index come from BaseChartView. onSizeChanged narrows the chart
 * rect, onChartRebuilt positions the "100" label, and setDataPoints makes every point visible.
 */
package unnamed

import unnamed.ChartDrawPoint as DrawPoint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.view.View
import kotlin.math.roundToInt

class LineChartView(view: View) : BaseChartView(view, false) {

    companion object {
        /**
         * Vertical scale applied about the chart bottom. With bottom 200, a point at y 0 is drawn
         * at 200 + (0 − 200) × 0.8 = 40.
         */
        const val SCALE_COEFFICIENT = 0.8f
        /**
         * setMinMaxValues ignores its arguments and always passes this range and CHART_MIN_VALUE
         * to the base class.
         */
        const val CHART_MAX_VALUE = 100f
        const val CHART_MIN_VALUE = 0f
    }

    private val hintTextPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG or TextPaint.SUBPIXEL_TEXT_FLAG)

    private val hintSubtitleTextPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG or TextPaint.SUBPIXEL_TEXT_FLAG)

    private val zeroLineTextPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG or TextPaint.SUBPIXEL_TEXT_FLAG)

    private val thickZeroLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Gap between the hint value and its subtitle, and between the selection point and a
     * left-aligned hint.
     */
    private val textsMargin = dp(2f)

    /**
     * Space kept right of the chart for the min and max labels; subtracted in onSizeChanged.
     */
    private val chartMarginEnd = dp(32f)

    /**
     * Baseline y of the "100" label, recomputed in onChartRebuilt.
     */
    private var maxValueHeight = 0f

    init {
        hintTextPaint.textSize = sp(16f)
        hintSubtitleTextPaint.textSize = sp(10f)
        zeroLineTextPaint.textSize = sp(10f)
        thickZeroLinePaint.strokeWidth = dp(2f)
        // Initial visible count; setDataPoints replaces it with the number of points.
        setVisibleValuesCount(5)
    }

    private fun drawBottomTexts(canvas: Canvas) {
        // One value gets one label and two or more get labels for the first and last points. With
        // zero values, nothing is drawn.
        if (viewPort.valuesCount == 1) {
            drawXAxisText(drawPoints[0], canvas)
        } else if (viewPort.valuesCount > 1) {
            val firstDrawPoint = drawPoints[0]
            val lastDrawPoint = drawPoints[dataPoints.size - 1]
            drawXAxisText(firstDrawPoint, canvas)
            drawXAxisText(lastDrawPoint, canvas)
        }
    }

    private fun drawChartLines(canvas: Canvas) {
        // save and restore confine the 0.8 scale to the line, so the baseline, mask and labels
        // drawn later stay unscaled.
        canvas.save()
        canvas.scale(1f, SCALE_COEFFICIENT, 0f, viewPort.chartRect.bottom)
        if (viewPort.valuesCount == 1) {
            // getOrNull keeps a single-value chart from failing when no draw point exists yet.
            drawPoints.getOrNull(0)?.let {
                canvas.drawPoint(it.x, it.y, linePaint)
            }
        } else if (viewPort.valuesCount > 1) {
            drawLine(canvas)
        }
        canvas.restore()
    }

    private fun drawSelection(
        canvas: Canvas,
        xTranslate: Float,
        pointIdx: Int
    ) {
        val point = drawPoints[pointIdx]

        val x = point.x
        // The point shifted by the scroll offset would fall in the masked strip right of the
        // chart, so no selection is drawn.
        if (xTranslate + x > viewPort.chartRect.right) return

        // The vertical selection line is inset top and bottom by the min/max line stroke width.
        canvas.drawLine(
            x,
            viewPort.chartRect.top + minMaxLinePaint.strokeWidth,
            x,
            viewPort.chartRect.bottom - minMaxLinePaint.strokeWidth,
            selectionVerticalLinePaint
        )
        drawValueHint(canvas, point)
    }

    private fun drawValueHint(canvas: Canvas, selectionPoint: DrawPoint) {
        // The value is rounded to a whole number, so 42.6 shows as "43".
        val value = selectionPoint.value.roundToInt().toString()
        val text = selectionPoint.text ?: ""
        val valueTextWidth = hintTextPaint.measureText(value)
        val textWidth = hintSubtitleTextPaint.measureText(text)
        val valueHeight = hintTextPaint.descent() - hintTextPaint.ascent()
        val textHeight = hintSubtitleTextPaint.descent() - hintSubtitleTextPaint.ascent()
        val textLeftVerticalLine = selectionPoint.x - textWidth / 2
        val valueTextDefaultPosX = selectionPoint.x - valueTextWidth / 2
        val textDefaultPosX = selectionPoint.x - textWidth / 2

        // The background block is as wide as the value text and tall enough for both lines plus
        // two margins. It clears the area behind the hint.
        val rectF = RectF(
            valueTextDefaultPosX,
            viewPort.chartRect.top,
            valueTextDefaultPosX + valueTextWidth,
            viewPort.chartRect.top + valueHeight + textHeight + textsMargin * 2
        )
        canvas.drawRect(rectF, backgroundPaint)
        // If the centred subtitle would start right of the chart's left edge, both texts are
        // centred on the point. Otherwise they start textsMargin right of it. For example, with
        // point x 20, left edge 0 and subtitle width 60, the left would be −10, so the
        // left-aligned branch is used.
        if (textLeftVerticalLine > viewPort.chartRect.left) {
            canvas.drawText(
                value,
                valueTextDefaultPosX,
                viewPort.chartRect.top + valueHeight,
                hintTextPaint
            )
            canvas.drawText(
                text,
                textDefaultPosX,
                viewPort.chartRect.top + valueHeight + textHeight + textsMargin,
                hintSubtitleTextPaint
            )
        } else {
            canvas.drawText(
                value,
                selectionPoint.x + textsMargin,
                viewPort.chartRect.top + valueHeight,
                hintTextPaint
            )
            canvas.drawText(
                text,
                selectionPoint.x + textsMargin,
                viewPort.chartRect.top + valueHeight + textHeight + textsMargin,
                hintSubtitleTextPaint
            )
        }
    }

    private fun drawXAxisText(point: DrawPoint, canvas: Canvas) {
        point.text?.let {
            if (it.isNotEmpty()) {
                // A label is centred on its point, unless the point's x is less than half the
                // label's measured width. Then the label starts at the point. For example, width
                // 80 and x 30 gives 30 < 40, so the label starts at 30.
                val x = if (point.x < getTextMeasuredWidth(it) * 0.5f) {
                    point.x
                } else {
                    point.x - getTextMeasuredWidth(it) * 0.5f
                }
                canvas.drawText(it, x, bottomTextY, hintSubtitleTextPaint)
            }
        }
    }

    override fun onChartRebuilt() {
        super.onChartRebuilt()
        // With top 0, bottom 200 and text size 20: 0 + (200 − 160) + 10 = 50, which is half a text
        // size below y 40, where the scaled chart top lands.
        maxValueHeight =
            viewPort.chartRect.top + (viewPort.chartRect.bottom - viewPort.chartRect.bottom * SCALE_COEFFICIENT) + textPaint.textSize * 0.5f
    }

    override fun onDraw(canvas: Canvas) {
        // The thick baseline is drawn first, along the chart bottom, so the line is painted over
        // it.
        canvas.drawLine(
            viewPort.chartRect.left,
            viewPort.chartRect.bottom,
            viewPort.chartRect.right,
            viewPort.chartRect.bottom,
            thickZeroLinePaint
        )
        drawChartLines(canvas)
        // Right rect mask
        canvas.drawRect(
            viewPort.chartRect.right,
            0f,
            canvas.width.toFloat(),
            canvas.height.toFloat(),
            backgroundPaint
        )
        drawBottomTexts(canvas)
        canvas.drawText(
            chartMaxValue,
            viewPort.chartRect.right + minMaxValueLeftSpace,
            maxValueHeight,
            hintSubtitleTextPaint
        )
        canvas.drawText(
            chartMinValue,
            viewPort.chartRect.right + minMaxValueLeftSpace,
            minValueBottom,
            zeroLineTextPaint
        )
        val maxDrawPointIdx = drawPoints.size
        // Selection is drawn only for an index within drawPoints. The offset passed along lets
        // drawSelection skip points scrolled into the masked strip.
        if (selectionDrawPointIdx1 in 0 until maxDrawPointIdx) {
            val xTrans = currentOffset - rightIdxOffset
            drawSelection(canvas, xTrans, selectionDrawPointIdx1)
        }
    }

    override fun onSizeChanged(width: Int, height: Int) {
        super.onSizeChanged(width, height)
        // The base sizing runs first, then the right edge is pulled in by chartMarginEnd to leave
        // room for the labels.
        viewPort.chartRect.right = viewWidth - chartMarginEnd
    }

    override fun setDataPoints(points: Collection<StopOutEntry>) {
        super.setDataPoints(points)
        // The visible count matches the data size, so every point fits the width.
        setVisibleValuesCount(points.size)
    }

    override fun setMinMaxValues(min: Float, max: Float) {
        // The label texts and the range are fixed at 0–100 whatever min and max are passed in.
        chartMinValue = "0"
        chartMaxValue = "100"
        super.setMinMaxValues(CHART_MIN_VALUE, CHART_MAX_VALUE)
    }

    override fun setTheme(theme: ChartTheme) {
        super.setTheme(theme)
        // Colours are set only for a ChartColorScheme. Other themes get just the base class's
        // handling.
        if (theme !is ChartColorScheme) {
            return
        }
        linePaint.color = theme.lineColor
        hintTextPaint.color = theme.lineColor
        hintSubtitleTextPaint.color = theme.alwaysClayColor
        zeroLineTextPaint.color = theme.alwaysBlackColor
        thickZeroLinePaint.color = theme.alwaysClayColor
    }
}
