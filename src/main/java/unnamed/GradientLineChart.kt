/*
 * Draws a line chart on a fixed 0 to 100 scale. It adds a solid zero line, dashed level lines at
 * theme-supplied percentages, pill-shaped percentage labels on the right and labels under the
 * first and last points. The area under the line is filled with a vertical gradient composited
 * through a PorterDuff xfermode. onChartRebuilt rebuilds the line path and the gradient shader,
 * and onDraw paints everything in a fixed order. onSelectionChanged switches the fill's xfermode
 * and shape. setTheme stores the colors that the next onChartRebuilt turns into the shader, so a
 * theme change shows once the chart is rebuilt.
 */
package unnamed

import unnamed.ChartDrawPoint as DrawPoint
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextPaint
import android.view.View
import kotlin.math.max
import kotlin.math.min

/**
 * Chart drawing a trendline with percentage levels. It takes its colors from the chart theme.
 *
 * @param view   view for drawing.
 *
 */
class GradientLineChart(view: View) : BaseLineChart(view) {

    /**
     * The chart range is fixed: setMinMaxValues ignores its arguments and always applies these
     * bounds.
     */
    companion object {

        const val CHART_MIN_VALUE = 0F
        const val CHART_MAX_VALUE = 100F

    }

    private val hintTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG)
    private val hintSubtitleTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG)
    private val zeroLineTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG)
    private val zeroLine1Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val percentageBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dashPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectedLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * fullLinePath holds only the data polyline. mixedGradientShapePath is that polyline plus
     * closing edges and forms the filled region. createLinePath appends to the latter without
     * resetting it, so drawGradient resets it first.
     */
    private var fullLinePath = Path()
    private var mixedGradientShapePath = Path()
    /**
     * This is the default compositing for the fill. While a selectable point is selected,
     * onSelectionChanged swaps it for DST_IN.
     */
    private val gradientMode = PorterDuff.Mode.DST_ATOP

    // colors
    private var colorsPositive = intArrayOf(Color.BLUE, Color.WHITE)
    /**
     * The default is a single level at 100%. setTheme replaces it with the theme's upperBounds,
     * and each entry gets a dashed line and a label.
     */
    private var levels = listOf(100)

    private val gradientMargin = dp(3f)
    private val textVMargin = dp(2f)
    private val textHMargin = dp(4f)

    private var bottomTextMargin = dp(16f)

    /**
     * When every value is zero, the fill shape is closed down to the chart bottom instead of along
     * the zero line.
     */
    private var zeroValuesChart = false
    private var maxValueHeight: Float = 0f

    /**
     * The shader runs from y=0 to the chart bottom with stops 0 and 0.7. For a bottom of 200, the
     * gradient color at y=0 blends into the background color by y=140 and stays there down to 200.
     */
    override fun onChartRebuilt() {
        super.onChartRebuilt()
        zeroValuesChart = with(ChartUtils) { dataPoints.containsOnlyZeroValues() }
        maxValueHeight = viewPort.chartRect.top
        createLinePath()

        gradientPaint.shader = LinearGradient(
            0f,
            0f,
            0f,
            viewPort.chartRect.bottom,
            colorsPositive,
            floatArrayOf(0f, 0.7f), Shader.TileMode.MIRROR
        )
    }

    /**
     * The first point sits at x=0, and each later point moves right by xStep, so n points give n-1
     * segments. For example, 4 points with an xStep of 10 put vertices at x 0, 10, 20 and 30. With
     * fewer than two points the loop never runs and fullLinePath stays empty.
     */
    private fun createLinePath() {
        fullLinePath.reset()
        val size = dataPoints.size - 1
        var x = 0f
        for (i in 0 until size) {
            val y1: Float = viewPort.getValueY(dataPoints[i].value)
            val y2: Float = viewPort.getValueY(dataPoints[i + 1].value)
            if (i == 0) {
                fullLinePath.moveTo(x, y1)
            }
            fullLinePath.lineTo(x + xStep, y2)
            x += xStep
        }
        mixedGradientShapePath.addPath(fullLinePath)
        // Filling closes the path implicitly. In the all-zero case the shape drops to the chart
        // bottom across the full width. Otherwise it is closed along a line gradientMargin above
        // zeroLineY, so the fill stops just short of the zero line.
        if (zeroValuesChart) {
            mixedGradientShapePath.lineTo(viewPort.chartRect.right, zeroLineY - gradientMargin)
            mixedGradientShapePath.lineTo(viewPort.chartRect.right, viewPort.chartRect.bottom)
            mixedGradientShapePath.lineTo(viewPort.chartRect.left, viewPort.chartRect.bottom)
        } else {
            mixedGradientShapePath.lineTo(viewPort.chartRect.right, zeroLineY - gradientMargin)
            mixedGradientShapePath.lineTo(viewPort.chartRect.left, zeroLineY - gradientMargin)
        }
    }

    init {
        hintTextPaint.textSize = sp(16f)
        hintSubtitleTextPaint.textSize = sp(10f)
        zeroLineTextPaint.textSize = sp(10f)

        zeroLine1Paint.strokeWidth = dp(1f)

        gradientPaint.style = Paint.Style.FILL
        gradientPaint.xfermode = PorterDuffXfermode(gradientMode)

        linePaint.strokeWidth = dp(1f)

        val dashSegment = dp(3f)

        dashPaint.style = Paint.Style.STROKE
        dashPaint.strokeWidth = ChartUtils.dp(context, 1f)

        // Dashes are 3dp on and 3dp off, starting with no phase offset.
        dashPaint.pathEffect = DashPathEffect(floatArrayOf(dashSegment, dashSegment), 0f)

        selectedLinePaint.strokeCap = Paint.Cap.ROUND
        selectedLinePaint.strokeWidth = dp(1f)
        selectedLinePaint.style = Paint.Style.STROKE

        // This is only the initial window: setDataPoints resets it to the number of supplied
        // points.
        setVisibleValuesCount(15)
    }

    /**
     * Both arguments are discarded. The string bounds become "0" and "100", and the base class
     * receives 0 and 100.
     */
    override fun setMinMaxValues(minValue: Float, maxValue: Float) {
        chartMinValue = CHART_MIN_VALUE.toInt().toString()
        chartMaxValue = CHART_MAX_VALUE.toInt().toString()
        super.setMinMaxValues(CHART_MIN_VALUE, CHART_MAX_VALUE)
    }

    /**
     * Only the first and last points are labelled. The last index comes from dataPoints.size, so
     * drawPoints must hold at least as many entries as dataPoints.
     */
    private fun drawBottomTexts(canvas: Canvas) {
        when {
            viewPort.valuesCount == 1 -> drawXAxisText(
                drawPoints[0],
                canvas
            )
            viewPort.valuesCount > 1 -> {
                val drawPoint: DrawPoint = drawPoints[0]
                val drawPoint2: DrawPoint = drawPoints[dataPoints.size - 1]
                drawXAxisText(drawPoint, canvas)
                drawXAxisText(drawPoint2, canvas)
            }
        }
    }

    private fun drawChartLines(canvas: Canvas) {
        canvas.save()
        when {
            // A single value has no segment to draw, so it is painted as one point with the line
            // paint.
            viewPort.valuesCount == 1 -> drawPoints.getOrNull(0)
                ?.let { e ->
                    canvas.drawPoint(e.x, e.y, linePaint)
                }
            viewPort.valuesCount > 1  -> drawLine(canvas)
        }
        canvas.restore()
    }

    /**
     * The fill shape is rebuilt on every frame. It is drawn after the line, so gradientPaint's
     * xfermode composites it against the line and grid already on the canvas.
     */
    private fun drawGradient(canvas: Canvas) {
        mixedGradientShapePath.reset()
        createLinePath()

        canvas.drawPath(mixedGradientShapePath, gradientPaint)
    }

    private fun drawHorizontalLines(canvas: Canvas) {
        //for zero line draw it 100%
        canvas.drawLine(
            viewPort.chartRect.left,
            zeroLineY,
            viewPort.chartRect.right,
            zeroLineY,
            zeroLine1Paint
        )

        // Each level is mapped through the viewport like a data value. On the 0 to 100 scale, a
        // level of 50 lands halfway between the zero line and the top.
        levels.forEach { level ->
            val y: Float = viewPort.getValueY(level.toFloat())
            canvas.drawLine(
                viewPort.chartRect.left,
                y,
                viewPort.chartRect.right,
                y,
                dashPaint
            )
        }
    }

    /**
     * Labels are right-aligned: each text ends textHMargin left of rightBound, which is 4dp inside
     * the chart's right edge. Its pill spans from textHMargin beyond the text's left edge to
     * rightBound. For a text 20 wide with a margin of 4, the pill starts at rightBound-28 and the
     * text at rightBound-24, leaving 4 of padding on each side. The pill is rounded by the full
     * text height, which gives it round ends.
     */
    private fun drawRightValues(canvas: Canvas) {
        val leftPaddingValues = dp(4f)
        val rightBound = viewPort.chartRect.right - leftPaddingValues
        val offset =
            rightBound - textHMargin
        val height =
            hintSubtitleTextPaint.descent() - hintSubtitleTextPaint.ascent()
        val rounding = height / 2

        val drawZeroLinePercents = "0%"
        val zeroTextWidth = hintSubtitleTextPaint.measureText(drawZeroLinePercents)

        var rect = RectF(
            rightBound - 2 * textHMargin - zeroTextWidth,
            zeroLineY - rounding - textVMargin,
            rightBound,
            zeroLineY - rounding - textVMargin + height + textVMargin,
        )

        canvas.drawRoundRect(
            rect, height,
            height,
            percentageBackgroundPaint
        )
        // The zero label's baseline comes from minValueBottom rather than from its pill rectangle.
        // It is measured with the subtitle paint but drawn with zeroLineTextPaint, and both are
        // 10sp.
        canvas.drawText(
            drawZeroLinePercents,
            offset - zeroTextWidth,
            minValueBottom,
            zeroLineTextPaint
        )

        levels.forEach { level ->
            val currentHeight = viewPort.getValueY(level.toFloat())
            val drawZeroLinePercents = "$level%"
            val levelTextWidth = hintSubtitleTextPaint.measureText(drawZeroLinePercents)
            // Level pills are textVMargin taller than the zero pill, and the text baseline sits
            // one text height below the pill's top.
            rect = RectF(
                rightBound - 2 * textHMargin - levelTextWidth,
                currentHeight - rounding - textVMargin,
                rightBound,
                currentHeight - rounding - textVMargin + height + 2 * textVMargin,
            )
            canvas.drawRoundRect(
                rect, height,
                height,
                percentageBackgroundPaint
            )
            canvas.drawText(
                drawZeroLinePercents,
                offset - levelTextWidth,
                currentHeight - rounding - textVMargin + height,
                hintSubtitleTextPaint
            )
        }
    }

    /**
     * The order matters. Grid and line go first so the gradient composites onto them, and the
     * labels come after so the fill's xfermode does not affect them. With no draw points nothing
     * is drawn.
     */
    override fun onDraw(canvas: Canvas) {
        if (drawPoints.isEmpty()) return
        drawHorizontalLines(canvas)
        drawChartLines(canvas)
        drawGradient(canvas)
        drawRightValues(canvas)
        drawBottomTexts(canvas)
        // draw selection
        val dataPointsSize  = drawPoints.size
        if (selectionDrawPointIdx1 in 0 until dataPointsSize) {
            drawSelection(canvas, currentOffset - rightIdxOffset, selectionDrawPointIdx1)
        }
    }

    /**
     * The selection marker is a vertical line from the 100 level to the 0 level, 2px left of the
     * point. It is skipped when the point is not selectable or when its shifted x falls past the
     * chart's right edge.
     */
    private fun drawSelection(canvas: Canvas, xTranslate: Float, pointIdx: Int) {
        val point = drawPoints[pointIdx]
        if (point.isSelectable && point.x + xTranslate <= viewPort.chartRect.right) {
            val topY = viewPort.getValueY(CHART_MAX_VALUE)
            val bottomY = viewPort.getValueY(CHART_MIN_VALUE)
            with(canvas) {
                val x = point.x - 2
                drawLine(x, topY, x, bottomY, selectedLinePaint)
            }
        }
    }

    /**
     * The label is centered under its point, then clamped so it starts no earlier than
     * bottomTextMargin and ends at the chart's right edge. For example, a point at x=5 with a text
     * 40 wide would start at -15, so the label is pushed right to start at bottomTextMargin.
     */
    private fun drawXAxisText(drawPoint: DrawPoint, canvas: Canvas) {

        val text = drawPoint.text

        if (text.isNullOrEmpty()) return

        val textWidth = getTextMeasuredWidth(text)
        val lastPointPosition = viewPort.chartRect.right - textWidth

        canvas.drawText(
            text,
            min(max(drawPoint.x - textWidth * 0.5f, bottomTextMargin), lastPointPosition),
            bottomTextY,
            hintSubtitleTextPaint
        )
    }

    /**
     * A null point counts as selectable here. Any index other than -1 switches to DST_IN and
     * clears the fill shape, unless the point at that index is explicitly not selectable.
     */
    override fun onSelectionChanged() {
        val mDrawPointSelected = dataPoints.getOrNull(selectionDrawPointIdx1)

        when {
            selectionDrawPointIdx1 != -1 && mDrawPointSelected?.isSelectable != false -> {
                gradientPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                mixedGradientShapePath.reset()
            }
            else -> {
                createLinePath()
                gradientPaint.xfermode = PorterDuffXfermode(gradientMode)
            }
        }
    }
    /**
     * The chart is stretched to the full view width and its bottom is raised by 8dp.
     */
    override fun onSizeChanged(w: Int, h: Int) {
        super.onSizeChanged(w, h)
        viewPort.chartRect.right = viewWidth.toFloat()
        viewPort.chartRect.bottom = viewPort.chartRect.bottom - dp(8f)

    }
    override fun setDataPoints(points: Collection<StopOutEntry>) {
        super.setDataPoints(points)
        setVisibleValuesCount(points.size)
    }

    /**
     * Themes other than ReliabilityGaugeStyle only get the base class handling and leave this
     * chart's paints, gradient colors and levels unchanged.
     */
    override fun setTheme(theme: ChartTheme) {
        super.setTheme(theme)
        if (theme !is ReliabilityGaugeStyle) return

        linePaint.color = theme.lineColor

        hintTextPaint.color = theme.textColor
        hintSubtitleTextPaint.color = theme.textColor
        zeroLineTextPaint.color = theme.zeroTextColor
        zeroLine1Paint.color = theme.zeroLineColor
        percentageBackgroundPaint.color = theme.textBackgroundColor
        dashPaint.color = theme.zeroLineColor

        colorsPositive = intArrayOf(theme.gradientColor, theme.backgroundColor)
        levels = theme.upperBounds.toList()
    }

}
