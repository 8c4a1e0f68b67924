/*
 * Draws a scrollable line chart with top and bottom border lines, an optional zero line, stop-out
 * markers, spaced bottom labels, and min/max labels to the right of the chart area. It also draws
 * an optional two-point selection with vertical markers and percentage hints. Subclasses supply
 * the line itself through drawLine and may paint beneath it in drawBeforeLine; onDraw calls both
 * between the borders and the overlays. onChartRebuilt decides which data indices get a bottom
 * label and stores them in drawBottomTextIndices for onDraw to read. setTheme sets the colors, and
 * highlightSelectionArea or resetSelectionLines later recolor the selection paints from the same
 * ChartColorScheme.
 */
package unnamed

import unnamed.ChartDrawPoint as DrawPoint
import unnamed.StopOutEntry as DataPoint

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.TextPaint
import android.view.View
import com.miralio.investor.charts.R
import com.miralio.investor.charts.drawer.BaseChartDrawer
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

abstract class ChartSelectionDrawer(
        view: View,
        isUseMinMaxFactor: Boolean
) : BaseChartDrawer(view, isUseMinMaxFactor, false) {


    /**
     * Formats dates as two-digit day, abbreviated month and four-digit year, using the device's
     * default locale.
     */
    override val dateFormat: SimpleDateFormat = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
    open val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    val selectionAreaPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val selectionAreaPath = Path()
    val selectionZeroLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val selectionZeroLinePath = Path()

     val selectLinePath = Path()
     val selectLinePathPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    val selectionPointPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val selectionPointBackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val selectionVerticalLinePaint = Paint()

    val percentageHintRectPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val percentageHintTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG)
    private val linePointPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val minMaxLinePaint = Paint()

    private val stopOutDrawable = StopOutsDrawable(context)
    private val stopOutTextDrawer = StopOutRenderer(context, viewPort.chartRect)
    /**
     * Data indices (matched against each draw point's dataIdx) whose bottom label is drawn;
     * onChartRebuilt clears and refills it, and onDraw only reads it.
     */
    private val drawBottomTextIndices = HashSet<Int>()

    init {
        linePaint.apply {
            strokeCap = Paint.Cap.ROUND
            strokeWidth = dp(2f)
            style = Paint.Style.STROKE
        }
        percentageHintRectPaint.apply {
            style = Paint.Style.FILL
        }
        percentageHintTextPaint.apply {
            textSize = sp(12f)
            textAlign = Paint.Align.CENTER
        }
        linePointPaint.apply {
            strokeWidth = linePaint.strokeWidth
            strokeCap = Paint.Cap.ROUND
        }
        minMaxLinePaint.apply {
            strokeWidth = dp(1f)
        }
        selectionVerticalLinePaint.apply {
            strokeWidth = dp(1f)
            style = Paint.Style.FILL_AND_STROKE
        }
        selectionPointPaint.apply {
            strokeWidth = dp(7f)
            strokeCap = Paint.Cap.ROUND
        }
        selectionPointBackPaint.apply {
            strokeWidth = dp(10f)
            strokeCap = Paint.Cap.ROUND
        }
        selectionAreaPaint.apply {
            color = Color.GRAY
        }
        selectLinePathPaint.apply {
            strokeWidth = dp(2f)
            style = Paint.Style.STROKE
        }

        // Starts with ten visible values, which also sets the label spacing in onChartRebuilt to
        // max(4, 10*4/10) = 4.
        setVisibleValuesCount(10)
    }

    /**
     * Extends maxOffset by the line stroke width plus half the stop-out marker size of the first
     * data point, which is 0 when there is no data or that point has no stop-outs.
     */
    val additionalMaxOffset: Float
        get() {
            val firstPoint = dataPoints.firstOrNull()
            return linePaint.strokeWidth + getStopOutDrawableOffset(firstPoint)
        }

    /**
     * Same as additionalMaxOffset, but it uses the last data point and is subtracted from
     * minOffset.
     */
    val additionalMinOffset: Float
        get() {
            val lastPoint = dataPoints.lastOrNull()
            return linePaint.strokeWidth + getStopOutDrawableOffset(lastPoint)
        }

    override val maxOffset: Float
        get() = super.maxOffset + additionalMaxOffset

    override val minOffset: Float
        get() = super.minOffset - additionalMinOffset

    /**
     * Requires the theme to be a ChartColorScheme, because the hard casts throw for any other
     * theme; a rising selection uses the positive colors, and any other uses the negative
     * background with the plain selection line color.
     */
    fun highlightSelectionArea(isPositive: Boolean) {
        if (isPositive) {
            selectionAreaPaint.color = (theme as ChartColorScheme).selectionBackgroundPositiveColor
            selectionPointPaint.color = (theme as ChartColorScheme).selectionPointPositiveColor
            selectionVerticalLinePaint.color = (theme as ChartColorScheme).selectionPointPositiveColor
            selectLinePathPaint.color = (theme as ChartColorScheme).selectionPointPositiveColor
        } else {
            selectionAreaPaint.color = (theme as ChartColorScheme).selectionBackgroundNegativeColor
            selectionPointPaint.color = (theme as ChartColorScheme).selectionLineColor
            selectionVerticalLinePaint.color = (theme as ChartColorScheme).selectionLineColor
            selectLinePathPaint.color = (theme as ChartColorScheme).selectionLineColor
        }
    }

    /**
     * Hook that runs after the border lines and before the zero line and chart line, so anything
     * drawn here sits beneath them; empty by default.
     */
    open fun drawBeforeLine(canvas: Canvas) {
    }

    abstract fun drawLine(canvas: Canvas)

    /**
     * Runs the base rebuild first so that drawPoints and dataPoints are current before the
     * single-point centering and the label selection below.
     */
    override fun onChartRebuilt() {
        super.onChartRebuilt()

        // If a chart has a single item - center it horizontally
        if (viewPort.valuesCount == 1) {
            // Assumes drawPoints has at least one entry whenever valuesCount is 1.
            drawPoints[0].x = viewPort.chartRect.centerX()
        }

        if (isNeedRebuildChart && dataPoints.isNotEmpty()) {
            // Available text items calc
            drawBottomTextIndices.clear()
            // The last stop-out anchors the label grid, so that point always gets a label.
            val stopOutIdx = dataPoints.indexOfLast { it.isStopOut }

            // Rebuild bottom text visibility
            val start = max(dataPoints.size - 2, 0)
            // Without a stop-out, labels are anchored at the second-to-last index, or at 0 when
            // there are fewer than two points.
            val first = if (stopOutIdx >= 0) {
                drawBottomTextIndices.add(stopOutIdx)
                stopOutIdx
            } else {
                start
            }

            // The anchor label's width becomes the default bottom text width; a null text is
            // measured as an empty string.
            defaultBottomTextWidth = getTextMeasuredWidth(dataPoints[first].text ?: "")
            // Labels repeat every spaceX indices in both directions from the anchor. Example: 20
            // points, no stop-out, 10 visible gives start 18 and spaceX 4, so the indices are 18,
            // 14, 10, 6 and 2; a stop-out at 7 gives 7 and 3, plus 11, 15 and 19.
            val spaceX = max(4, ((visibleValuesCount * 4) / 10))
            for (i in first downTo 0 step spaceX) {
                drawBottomTextIndices.add(i)
            }
            for (i in first until dataPoints.size step spaceX) {
                drawBottomTextIndices.add(i)
            }
        }
    }


    /**
     * Draw order matters. Borders, the under-line hook, the zero line and the line come first.
     * Then scrolled selection and stop-out overlays, then a background rect covering everything
     * right of the chart, then scrolled bottom labels, and last the min/max text in unscrolled
     * space.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawLine(
                viewPort.chartRect.left,
                viewPort.chartRect.top,
                viewPort.chartRect.right,
                viewPort.chartRect.top,
                minMaxLinePaint
        )
        canvas.drawLine(
                viewPort.chartRect.left,
                viewPort.chartRect.bottom,
                viewPort.chartRect.right,
                viewPort.chartRect.bottom,
                minMaxLinePaint
        )
        drawBeforeLine(canvas)

        // Draw zero line if it lies below the chart top
        val zeroLineVisible = zeroLineY - zeroLinePaint.strokeWidth * 0.5f > viewPort.chartRect.top
        // The zero line counts as visible only when the top edge of its stroke lies below the
        // chart top; with a stroke of 2, a zero line at top + 0.5 is hidden. The "0" label below
        // uses the same test.
        if (zeroLineVisible) {
            canvas.drawLine(
                    viewPort.chartRect.left,
                    zeroLineY,
                    viewPort.chartRect.right,
                    zeroLineY,
                    zeroLinePaint
            )
        }

        // Draw only one point
        if (viewPort.valuesCount == 1) {
            // getOrNull avoids an exception if drawPoints is empty.
            drawPoints.getOrNull(0)?.apply {
                canvas.drawPoint(x, y, linePaint)
            }
        } else if (viewPort.valuesCount > 1) {
            drawLine(canvas)
        }

        canvas.save()

        // Horizontal scroll shift applied to every point-based overlay; drawSelectionLine also
        // receives it to check where a point lands on screen.
        val left = currentOffset - rightIdxOffset
        canvas.translate(left, 0f)

        // Selection hints
        if (isSelectionMode) {

            if (selectionDrawPointIdx1 in drawPoints.indices) {
                drawSelectionLine(canvas, left, selectionDrawPointIdx1)
            }
            if (selectionDrawPointIdx2 in drawPoints.indices) {
                drawSelectionLine(canvas, left, selectionDrawPointIdx2)
            }

            // -1 marks an unset selection index, so both hints need both indices set.
            if (selectionDrawPointIdx1 != -1 && selectionDrawPointIdx2 != -1) {
                drawPercentageHint(canvas)
            }
        }

        for (i in 0 until viewPort.valuesCount) {
            val selectPoint = drawPoints[i]
            if (selectPoint.isStopOut) {
                // Only the stop-out at the first selection index is drawn highlighted.
                stopOutDrawable.setHighlighted(i == selectionDrawPointIdx1)
                stopOutDrawable.setStopOuts(selectPoint.stopOutsCount)
                canvas.save()
                // Centers the marker on the point horizontally; vertically, the small marker is
                // centered on the point, while the larger one is lifted so 80% of its height sits
                // above it.
                canvas.translate(
                        selectPoint.x - stopOutDrawable.bounds.width() * 0.5f,
                        selectPoint.y - stopOutDrawable.bounds.height() * (if (stopOutDrawable.isSmall()) 0.5f else 0.8f)
                )
                stopOutDrawable.draw(canvas)
                canvas.restore()
            }
        }
        canvas.restore()

        // Cover the area right of the chart
        canvas.drawRect(viewPort.chartRect.right, 0f, canvas.width.toFloat(), canvas.height.toFloat(), backgroundPaint)

        // Labels are drawn after the covering rect, so they are not hidden by it.
        canvas.save()
        canvas.translate(left, 0f)

        // Bottom text draw
        for (i in 0 until viewPort.valuesCount) {
            val transformedValue = drawPoints[i]
            val text = transformedValue.text ?: ""
            // Matches by dataIdx rather than the loop position i, because the chosen indices refer
            // to dataPoints.
            if (text.isNotEmpty() and drawBottomTextIndices.contains(transformedValue.dataIdx)) {
                var x = transformedValue.x - getTextMeasuredWidth(text) * 0.5f
                // A label whose centered start would fall left of x = 0 in the scrolled canvas is
                // placed at a fixed x instead.
                if (x < 0f) {
                    x = 54f
                }
                canvas.drawText(
                        text,
                        x,
                        bottomTextY,
                        textPaint
                )
            }
        }
        canvas.restore()

        // Max/Min value draw
        canvas.drawText(chartMaxValue, viewPort.chartRect.right + minMaxValueLeftSpace, maxValueBottom, textPaint)
        // The min/max texts are drawn after the covering rect, in the area right of the chart.
        canvas.drawText(chartMinValue, viewPort.chartRect.right + minMaxValueLeftSpace, minValueBottom, textPaint)

        // The "0" label is drawn only when it is enabled and the zero line itself was drawn.
        if (isDrawZeroValue && zeroLineVisible) {
            canvas.drawText(
                    "0",
                    viewPort.chartRect.right + minMaxValueLeftSpace,
                    zeroValueBottom,
                    zeroTextPaint
            )
        }
    }

    private fun drawPercentageHint(canvas: Canvas) {
        // Ordering the indices makes the left hint belong to the earlier point, whichever order
        // the points were selected in.
        val id1 = min(selectionDrawPointIdx1, selectionDrawPointIdx2)
        val id2 = max(selectionDrawPointIdx1, selectionDrawPointIdx2)
        // растановка точек на графике, для вертикальный линий
        val point1 = drawPoints[id1]
        val point2 = drawPoints[id2]

        // Both values are formatted through the percent_value_float string resource.
        val firstHintValue = context.getString(R.string.percent_value_float, point1.value)
        val secondHintValue = context.getString(R.string.percent_value_float, point2.value)

        val hintTextWidth1 = percentageHintTextPaint.measureText(firstHintValue)
        val hintTextWidth2 = percentageHintTextPaint.measureText(secondHintValue)
        // Height comes from textPaint, while widths are measured with percentageHintTextPaint.
        val hintTextHeight = textPaint.descent() - textPaint.ascent()
        // Moves the baseline so the text is centered in its rect; with ascent -10 and descent 3,
        // the height is 13 and the baseline sits at centerY + 3.5.
        val textVerticalCenterOffset = hintTextHeight / 2 - textPaint.descent()

        val leftSideRect = leftSideRect(point1, hintTextWidth1, hintTextHeight)
        canvas.drawRoundRect(leftSideRect, 8f, 8f, percentageHintRectPaint)
        canvas.drawText(firstHintValue, leftSideRect.centerX(), leftSideRect.centerY() + textVerticalCenterOffset, percentageHintTextPaint)

        val rightSideRect = rightSideRect(point2, hintTextWidth2, hintTextHeight)
        canvas.drawRoundRect(rightSideRect, 8f, 8f, percentageHintRectPaint)
        canvas.drawText(secondHintValue, rightSideRect.centerX(), rightSideRect.centerY() + textVerticalCenterOffset, percentageHintTextPaint)
    }

    /**
     * Builds a rect that ends half a text height left of the point. It spans from half a text
     * height above the point to a full text height below it.
     */
    private fun leftSideRect(selectionPoint: DrawPoint, textWidth: Float, textHeight: Float): RectF {
        val offset = textHeight / 2
        // If the hint would cross the chart's left edge, it flips to the right side. If it fails
        // on both sides, the hint stays on the right side.
        return if (selectionPoint.x - textWidth - 2 * offset < viewPort.chartRect.left) {
            rightSideRect(selectionPoint, textWidth, textHeight)
        } else {
            RectF(
                    selectionPoint.x - textWidth - 2 * offset,
                    selectionPoint.y - offset,
                    selectionPoint.x - offset,
                    selectionPoint.y + textHeight
            )
        }
    }

    /**
     * Flips to the left side only when the right side overflows and the left side fits, so the
     * mutual calls with leftSideRect always stop. Example: chart 0 to 300, width 60, height 20
     * gives offset 10; a point at x 270 needs 350 > 300 on the right, while 190 >= 0 on the left,
     * so it gets the left rect 190 to 260.
     */
    private fun rightSideRect(selectionPoint: DrawPoint, textWidth: Float, textHeight: Float): RectF {
        val offset = textHeight / 2
        return if (selectionPoint.x + textWidth + 2 * offset > viewPort.chartRect.right &&
                selectionPoint.x - textWidth - 2 * offset >= viewPort.chartRect.left) {
            leftSideRect(selectionPoint, textWidth, textHeight)
        } else {
            RectF(
                    selectionPoint.x + offset,
                    selectionPoint.y - offset,
                    selectionPoint.x + textWidth + 2 * offset,
                    selectionPoint.y + textHeight
            )
        }
    }

    /**
     * Skips drawing when the point, shifted by xTranslate, lies past the chart's right edge. The
     * vertical line is inset by the border stroke width so it stays between the top and bottom
     * border lines.
     */
    fun drawSelectionLine(canvas: Canvas, xTranslate: Float, pointIdx: Int) {
        val selectPoint = drawPoints[pointIdx]
        if (xTranslate + selectPoint.x <= viewPort.chartRect.right) {

            canvas.drawLine(
                    selectPoint.x,
                    viewPort.chartRect.top + minMaxLinePaint.strokeWidth,
                    selectPoint.x,
                    viewPort.chartRect.bottom - minMaxLinePaint.strokeWidth,
                    selectionVerticalLinePaint
            )

            if (selectPoint.isStopOut) {
                stopOutTextDrawer.draw(canvas, selectPoint)
            }
        }
    }

    /**
     * True only for a strict increase; equal values count as not positive.
     */
    fun isPositiveDynamic(point1: Float, point2: Float): Boolean = point2 - point1 > 0

    override fun onSizeChanged(width: Int, height: Int) {
        super.onSizeChanged(width, height)
        // Rebuilds after the base size handling so point positions match the new dimensions.
        rebuildChart()
    }

    /**
     * Returns half the small marker size for exactly one stop-out, half the big size for more, and
     * 0 for null or no stop-outs.
     */
    private fun getStopOutDrawableOffset(dataPoint: DataPoint?): Float {
        if (dataPoint == null) return 0f
        return when {
            dataPoint.stopOutsCount == 1 -> stopOutDrawable.smallSize.times(0.5f)
            dataPoint.stopOutsCount > 1 -> stopOutDrawable.bigSize.times(0.5f)
            else -> 0f
        }
    }

    /**
     * Uses a safe cast, so it does nothing for other themes; selectionAreaPaint and
     * selectLinePathPaint keep whatever color was last set.
     */
    fun resetSelectionLines() {
        (theme as? ChartColorScheme)?.let {
            linePaint.color = it.lineColor
            selectionPointPaint.color = it.selectionLineColor
            selectionVerticalLinePaint.color = it.selectionLineColor
        }
    }


    /**
     * The base theme is applied first; the paints are colored only for a ChartColorScheme, and the
     * selection area starts with the negative background color.
     */
    override fun setTheme(theme: ChartTheme) {
        super.setTheme(theme)
        if (theme is ChartColorScheme) {
            linePaint.color = theme.lineColor
            linePointPaint.color = theme.lineColor
            selectLinePathPaint.color = theme.lineColor

            minMaxLinePaint.color = theme.minMaxLineColor
            selectionPointPaint.color = theme.selectionLineColor
            selectionPointBackPaint.color = theme.selectionLineColor
            selectionVerticalLinePaint.color = theme.selectionLineColor

            selectionAreaPaint.color = theme.selectionBackgroundNegativeColor
            percentageHintRectPaint.color = theme.hintBackgroundColor
            percentageHintTextPaint.color = theme.hintTextColor

            stopOutTextDrawer.setBackgroundColor(theme.stopOutBackgroundColor)
        }
    }

}
