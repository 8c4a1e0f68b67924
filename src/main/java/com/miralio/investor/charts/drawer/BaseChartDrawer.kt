/*
 * Draws an abstract, scrollable line chart of StopOutEntry values into a host View. setDataPoints
 * stores the data and records its extremes. rebuildChart turns the scroll offset into a window of
 * data indices, picks a target value range for ViewPortAnimator and fills reusable DrawPoint
 * slots. The animator feeds setMinMaxValues, which rescales the y coordinates and the labels.
 * onTouchEvent either scrolls (by dragging, or by flinging through Flinger's doOffset callback)
 * or, once a long press turns on selection mode, hit-tests the fingers against drawPoints and
 * reports the chosen points to the listeners. rebuildChart does nothing until onSizeChanged has
 * given a nonzero size.
 */
package com.miralio.investor.charts.drawer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.text.TextPaint
import android.util.LongSparseArray
import android.util.SparseArray
import android.view.GestureDetector
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import com.miralio.investor.charts.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import unnamed.ChartScale
import unnamed.ChartSelectionListener
import unnamed.ChartTheme
import unnamed.ChartTouchListener
import unnamed.ChartUtils
import unnamed.ChartValueRange
import unnamed.ChartDrawPoint as DrawPoint
import unnamed.Flinger
import unnamed.Logger2
import androidx.core.math.MathUtils
import unnamed.ProfitSummaryItem
import unnamed.StopOutEntry

/**
 * isUseMinMaxFactor is passed to both ChartScale and ViewPortAnimator. isCenteredZeroLine makes
 * rebuildChart build a range that is symmetric around zero.
 */
abstract class BaseChartDrawer(
    private val view: View,
    private val isUseMinMaxFactor: Boolean,
    private val isCenteredZeroLine: Boolean
) : Flinger.OffsetCallback {

    val debugPointsPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    val backgroundPaint = Paint()
    val textPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG or TextPaint.SUBPIXEL_TEXT_FLAG)
    val zeroLinePaint = Paint()
    val zeroTextPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG or TextPaint.SUBPIXEL_TEXT_FLAG)

    /**
     * Holds the chart rectangle, the visible index window and the current min/max.
     * animationController mutates the same object.
     */
    val viewPort: ChartValueRange = ChartScale(isUseMinMaxFactor)

    var viewWidth = 0
    var viewHeight = 0

    private val flinger = Flinger(this)

    /**
     * These caches are keyed by text, by percent integer and by timestamp. Entries are added but
     * never removed.
     */
    private val textWidthCache = HashMap<CharSequence, Float>()
    private val percentTextCache = SparseArray<String>()
    private val dateTextCache = LongSparseArray<String>()
    /**
     * A single Date that getDrawPointDateText reuses for every format call.
     */
    private val date = Date()

    var defaultBottomTextWidth = 0f

    /**
     * While this is null, points without their own text get null date labels.
     */
    open val dateFormat: SimpleDateFormat? = null

    /**
     * Set by setDataPoints. rebuildChart uses them only as a fallback when the visible range is
     * nearly flat.
     */
    private var minDataPoint: StopOutEntry? = null
    private var maxDataPoint: StopOutEntry? = null

    private var themeValue: ChartTheme? = null
    /**
     * Throws until setTheme has been called once.
     */
    val theme: ChartTheme
        get() = themeValue ?: throw UninitializedPropertyAccessException("lateinit property theme has not been initialized")

    open var isMinZero = false

    var dataPoints = arrayOf<StopOutEntry>()
        private set

    var drawPoints = emptyArray<DrawPoint>()
        private set

    /**
     * These are indices into drawPoints, not into dataPoints, and -1 means none. Idx1 follows the
     * first finger, idx2 the second finger, and selectedDrawPointIdx copies idx1 when it is set.
     */
    var selectionDrawPointIdx1 = -1
    var selectionDrawPointIdx2 = -1
    var selectedDrawPointIdx = -1

    open val xStep: Float
        get() {
            // This is the pixel gap between neighbouring points. A chart 900 px wide with 10
            // visible values gives 900 / 9 = 100 px. With one or zero values it divides by 5.
            return viewPort.chartRect.width() / if (visibleValuesCount > 1) visibleValuesCount - 1 else 5
        }

    open val minOffset: Float
        get() = 0f

    open val maxOffset: Float
        get() = viewWidth - viewPort.chartRect.right + (xStep * (dataPoints.size - 1) - viewWidth)

    var debugPoints = FloatArray(0)

    var chartMinValue = "-100%"
    var chartMaxValue = "100%"

    /**
     * Pixels scrolled away from the newest data. At 0, the last data point sits at the right of
     * the window.
     */
    var currentOffset = 0f
        private set

    open val firstX: Float
        get() = viewPort.chartRect.left + viewPort.chartRect.width() - xStep * (viewPort.valuesCount - 1)

    val minValueBottom: Float
        get() = viewPort.chartRect.bottom + textPaint.textSize * .25f

    val maxValueBottom: Float
        get() = viewPort.chartRect.top + textPaint.textSize * .25f

    val zeroValueBottom: Float
        get() = zeroLineY + zeroTextPaint.textSize * .25f

    /**
     * Set to Float.MAX_VALUE when zero is below the range, and to Float.MIN_VALUE when the zero
     * line would fall within one stroke width of the top.
     */
    var zeroLineY = 0f

    val minMaxValueLeftSpace = dp(6f).toFloat()

    val context: Context get() = view.context

    /**
     * Receives the min/max reported by animationController, applies them and redraws.
     */
    private val animationCallback = { min: Float, max: Float ->
        setMinMaxValues(min, max)
        invalidate()
    }

    private var selectionMode = false

    val isSelectionMode: Boolean
        get() = selectionMode

    var isMultiSelectionEnabled = false
    /**
     * Only receives events outside selection mode. A fling starts the Flinger, and a long press
     * enters selection mode.
     */
    private val gestureDetector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            this@BaseChartDrawer.onFling(velocityX)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            this@BaseChartDrawer.onLongTap(e)
        }
    })

    var touchListener: ChartTouchListener? = null

    var pointSelectListener: ChartSelectionListener? = null

    /**
     * Animates viewPort toward the targets that rebuildChart sets, calling animationCallback along
     * the way.
     */
    private var animationController = ViewPortAnimator(
        viewPort,
        ValuesChangedAdapter(animationCallback),
        isUseMinMaxFactor,
        scaleDirectly = true
    )

    var visibleValuesCount = 10
        private set

    var isNeedRebuildChart = false

    var bottomTextY = 0f
        private set

    /**
     * The window spans drawValuesCount + 1 indices, so 10 visible values give rightValueIdx - 12
     * .. rightValueIdx, which is 13 points including some off screen.
     */
    private val drawValuesCount
        get() = visibleValuesCount + 2

    /**
     * The pixel distance from the newest data point to the window's right index. Hit-testing
     * subtracts it from currentOffset to get the scroll relative to the built window.
     */
    var rightIdxOffset = 0f
        private set

    /**
     * Scrolling and flinging are allowed only when viewPort holds at least as many values as fit
     * on screen.
     */
    private val isOffsetChangeAvailable: Boolean
        get() {
            return viewPort.valuesCount >= visibleValuesCount
        }

    /**
     * The x of the previous event. Drags move the chart by the difference, and every call to
     * onTouchEvent updates it.
     */
    private var xPrev = -1f

    private var prevLeftIdx = 0
    private var prevRightIdx = 0

    /**
     * Makes onTwoFingersTouchEvent fire once per two-finger gesture until the fingers are
     * released.
     */
    private var twoFingersTouchedEvent = false

    var isScrollEnabled = true

    init {
        backgroundPaint.color = Color.WHITE

        debugPointsPaint.apply {
            color = Color.BLUE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = dp(6f).toFloat()
            style = Paint.Style.STROKE
        }
        // Default colours and sizes, which setTheme later replaces for colours only.
        textPaint.color = 0xff8d9194.toInt()
        textPaint.textSize = sp(textScale)
        zeroLinePaint.apply {
            color = 0xff8d9194.toInt()
            strokeWidth = dp(2f).toFloat()
        }
        zeroTextPaint.color = 0xff0f171c.toInt()
        zeroTextPaint.textSize = sp(TEXT_SIZE_SP_DEFAULT)
    }

    /**
     * Caches formatted dates by timestamp. A null result is stored as null and therefore counts as
     * a miss, so it is formatted again on the next call.
     */
    private fun getDrawPointDateText(point: StopOutEntry): String? {
        var text = dateTextCache[point.date]
        if (text == null) {
            date.time = point.date
            text = dateFormat?.format(date)
            dateTextCache.put(point.date, text)
        }
        return text
    }

    /**
     * The point's own text takes precedence over the formatted date.
     */
    fun getDrawPointText(point: StopOutEntry) = point.text ?: getDrawPointDateText(point)

    /**
     * Formats through a string resource once per integer and then serves the text from
     * percentTextCache.
     */
    fun getPercentText(percent: Int): String {
        var text = percentTextCache[percent]
        if (text == null) {
            text = context.getString(R.string.percent_value_int, percent)
            percentTextCache.put(percent, text)
        }
        return text
    }

    /**
     * Measured with textPaint and cached by CharSequence equality, so a later change to
     * textPaint's size does not update widths already stored.
     */
    fun getTextMeasuredWidth(text: CharSequence): Float {
        var width = textWidthCache[text]
        if (width == null) {
            width = textPaint.measureText(text, 0, text.length)
            textWidthCache[text] = width
        }
        return width
    }

    val textScale: Float
        get() {
            // The tags must match exactly, so "vi" gets the small size but "vi-VN" gets the
            // default.
            return when (Locale.getDefault().toLanguageTag()) {
                "ar-SA", "vi", "bn", "ur" -> TEXT_SIZE_SP_SMALL
                else -> TEXT_SIZE_SP_DEFAULT
            }
        }

    abstract fun onDraw(canvas: Canvas)

    /**
     * In selection mode, moves update the selected point(s) and lifting a finger clears them.
     * Otherwise the event scrolls and goes to the gesture detector. The event is always consumed.
     */
    open fun onTouchEvent(event: MotionEvent): Boolean {
        if (selectionMode) {
            if (event.actionMasked == MotionEvent.ACTION_UP ||
                event.actionMasked == MotionEvent.ACTION_POINTER_UP ||
                event.actionMasked == MotionEvent.ACTION_CANCEL
            ) {
                // Lifting the first pointer clears the primary selection, and lifting the second
                // clears the secondary one.
                if (event.actionIndex == 0) {
                    selectionDrawPointIdx1 = -1
                    selectedDrawPointIdx = -1
                }
                if (event.actionIndex == 1) selectionDrawPointIdx2 = -1
                // When the last pointer goes up, every selection is cleared.
                if (event.pointerCount <= 1) {
                    selectionDrawPointIdx1 = -1
                    selectionDrawPointIdx2 = -1
                    selectedDrawPointIdx = -1
                }

                // If one finger is still down, its point is reported. Otherwise selection mode
                // ends and both listeners receive nulls.
                if (selectionDrawPointIdx1 != -1 || selectionDrawPointIdx2 != -1) {
                    val dataPoint1 = if (selectionDrawPointIdx1 != -1) {
                        dataPoints[drawPoints[selectionDrawPointIdx1].dataIdx]
                    } else {
                        null
                    }
                    val dataPoint2 = if (selectionDrawPointIdx2 != -1) {
                        dataPoints[drawPoints[selectionDrawPointIdx2].dataIdx]
                    } else {
                        null
                    }
                    touchListener?.onChartDataPointsSelected(dataPoint1, dataPoint2)
                } else {
                    selectionMode = false
                    touchListener?.onChartDataPointsSelected(null, null)
                    pointSelectListener?.onChartDataPointSelected(null)
                }
                onSelectionChanged()
                invalidate()
                twoFingersTouchedEvent = false
            } else {
                // A second finger counts only when multi-selection is enabled. Otherwise any
                // second selection is dropped.
                val multiTouch = isMultiSelectionEnabled && event.pointerCount > 1
                if (!multiTouch) {
                    selectionDrawPointIdx2 = -1
                }

                val x = (if (event.pointerCount > 1) event.getX(0) else event.x)
                val x2 = (if (multiTouch) event.getX(1) else -1f)

                var changed = false
                if (!twoFingersTouchedEvent && multiTouch) {
                    twoFingersTouchedEvent = true
                    touchListener?.onTwoFingersTouchEvent()
                }

                // Hit-test each visible point against the touch x, shifted by the current scroll position
                for (i in 0 until viewPort.valuesCount) {
                    // Each point owns a band xStep wide centred on its x, compared in window
                    // coordinates. With xStep 100, point x 400 and a shift of 50, a touch at x
                    // from 400 to 500 selects it.
                    if (x - (currentOffset - rightIdxOffset) >= drawPoints[i].x - xStep * .5f &&
                        x - (currentOffset - rightIdxOffset) <= drawPoints[i].x + xStep * .5f
                    ) {
                        // Callbacks fire only when the index actually changes, and onPointSelected
                        // fires only for the primary finger.
                        if (selectionDrawPointIdx1 != i) {
                            selectionDrawPointIdx1 = i
                            selectedDrawPointIdx = i
                            onPointSelected(i)
                            changed = true
                        }
                    }
                    if (x2 > -1f) {
                        if (x2 - (currentOffset - rightIdxOffset) >= drawPoints[i].x - xStep * .5f &&
                            x2 - (currentOffset - rightIdxOffset) <= drawPoints[i].x + xStep * .5f
                        ) {
                            if (selectionDrawPointIdx2 != i) {
                                selectionDrawPointIdx2 = i
                                changed = true
                            }
                        }
                    }
                }
                if (changed) {
                    val dataPoint1 = if (selectionDrawPointIdx1 != -1) {
                        dataPoints[drawPoints[selectionDrawPointIdx1].dataIdx]
                    } else {
                        null
                    }
                    val dataPoint2 = if (selectionDrawPointIdx2 != -1) {
                        dataPoints[drawPoints[selectionDrawPointIdx2].dataIdx]
                    } else {
                        null
                    }

                    if (dataPoint1 != null || dataPoint2 != null) {
                        // Reports the lower draw index first. With idx1 7 and idx2 3, the listener
                        // gets (point 3, point 7).
                        if (selectionDrawPointIdx1 >= selectionDrawPointIdx2 && dataPoint2 != null) {
                            touchListener?.onChartDataPointsSelected(dataPoint2, dataPoint1)
                        } else {
                            touchListener?.onChartDataPointsSelected(dataPoint1, dataPoint2)
                        }
                        onSelectionChanged()
                        invalidate()
                    }
                }
            }
        } else {
            if (isOffsetChangeAvailable && isScrollEnabled) {
                when (event.actionMasked) {
                    // Touching down stops any running fling.
                    MotionEvent.ACTION_DOWN -> {
                        flinger.cancel()
                        touchListener?.onOneFingerTouchEvent()
                    }

                    MotionEvent.ACTION_MOVE,
                    MotionEvent.ACTION_UP -> {
                        // Dragging right increases the offset, which reveals older data.
                        setOffsetValue(currentOffset + event.x - xPrev)
                    }
                }
            }
            // Receives events even when scrolling is off, so a long press can still start
            // selection.
            gestureDetector.onTouchEvent(event)
        }

        xPrev = event.x
        return true
    }

    fun onFling(xVelocity: Float) {
        // Flinger then calls doOffset with each step.
        if (!isOffsetChangeAvailable) return
        flinger.start(xVelocity)
    }

    override fun doOffset(offset: Float) = setOffsetValue(currentOffset + offset)

    /**
     * Clamps, notifies the listener and rebuilds through onOffsetChanged. Returns false when the
     * offset sits at either bound.
     */
    fun setOffsetValue(offset: Float): Boolean {
        val minOffset = minOffset
        val maxOffset = maxOffset

        currentOffset = MathUtils.clamp(
            offset,
            minOffset, maxOffset
        )
        touchListener?.onOffsetChanged(currentOffset)
        onOffsetChanged()
        return currentOffset != minOffset && currentOffset != maxOffset
    }

    open fun onLongTap(e: MotionEvent) {
        selectionMode = true
        view.isHapticFeedbackEnabled = true
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        // Replays the press now that selectionMode is true, so the point under the finger is
        // selected immediately.
        onTouchEvent(e)
    }

    open fun onSelectionChanged() {}

    open fun onOffsetChanged() {
        rebuildChart()
        invalidate()
    }

    /**
     * Reserves one text height at the top, a text height plus 8sp at the bottom and 54dp on the
     * right. It does not rebuild the chart.
     */
    open fun onSizeChanged(width: Int, height: Int) {
        viewWidth = width
        viewHeight = height
        viewPort.chartRect.top = textPaint.textSize
        viewPort.chartRect.bottom = viewHeight - textPaint.textSize - sp(8f)
        viewPort.chartRect.left = 0f
        viewPort.chartRect.right = viewWidth - dp(54f)
    }

    open fun setVisibleValuesCount(count: Int) {
        isNeedRebuildChart = true
        visibleValuesCount = count
        // Jumps back to the newest data and forces a full rebuild.
        currentOffset =
                minOffset
        touchListener?.onOffsetChanged(currentOffset)
        rightIdxOffset = 0f
        rebuildChart()
    }

    fun scrollToLeftOneScreen() {
        // A positive offset of one chart width moves toward older data.
        doOffset(viewPort.chartRect.width())
    }

    fun setChartListener(touchListener: ChartTouchListener?) {
        this.touchListener = touchListener
    }

    open fun setTheme(theme: ChartTheme) {
        themeValue = theme

        backgroundPaint.color = theme.backgroundColor
        textPaint.color = theme.textColor
        zeroLinePaint.color = theme.zeroLineColor
        zeroTextPaint.color = theme.zeroTextColor
        invalidate()
    }

    fun invalidate() {
        view.invalidate()
    }

    open fun onChartRebuilt() {
    }

    /**
     * Does nothing until data and a nonzero size exist. It recomputes only when forced or when the
     * index window has moved.
     */
    fun rebuildChart() {
        if (dataPoints.isNotEmpty() && viewWidth != 0 && viewHeight != 0) {
            SystemClock.elapsedRealtime()

            // With 100 points, offset 250 and xStep 100, this gives 100 - (2 + 1) = 97, and left
            // becomes max(0, 97 - 12) = 85.
            viewPort.rightValueIdx = min(
                dataPoints.size - 1,
                dataPoints.size - ((currentOffset / xStep).toInt() + 1)
            )
            viewPort.leftValueIdx = max(0, viewPort.rightValueIdx - drawValuesCount)

            if (isNeedRebuildChart || viewPort.leftValueIdx != prevLeftIdx || viewPort.rightValueIdx != prevRightIdx) {
                Logger2.log("rebuildChart")
                // Continuing the example, (99 - 97) * 100 = 200 px.
                rightIdxOffset = xStep * (dataPoints.size - 1 - viewPort.rightValueIdx)
                // The buffers only grow. All drawPoints are reset before refilling.
                if (debugPoints.size < viewPort.valuesCount * 2) debugPoints = FloatArray(viewPort.valuesCount * 2)
                debugPoints.fill(Float.MAX_VALUE)
                if (drawPoints.size < viewPort.valuesCount) {
                    drawPoints = Array(viewPort.valuesCount) {
                        DrawPoint()
                    }
                }
                drawPoints.forEach { it.reset() }

                var minValue = Float.MAX_VALUE
                var maxValue = Float.MIN_VALUE

                // The range scan skips the window's two leading points unless the window starts at
                // 0, so the scanned span keeps off-screen values out of the range.
                val left = if (viewPort.leftValueIdx == 0) 0 else viewPort.leftValueIdx + 2
                // For ProfitSummaryItem, the range uses profitSinceInception rounded by
                // getNiceMinMaxValues. The y positions below still use value.
                if (dataPoints.firstOrNull() is ProfitSummaryItem) {
                    for (i in left..viewPort.rightValueIdx) {
                        minValue = min((dataPoints[i] as ProfitSummaryItem).profitSinceInception, minValue)
                        maxValue = max((dataPoints[i] as ProfitSummaryItem).profitSinceInception, maxValue)
                    }
                    val (minMax, maxMax) = ChartUtils.getNiceMinMaxValues(minValue.toDouble(), maxValue.toDouble())
                    minValue = minMax
                    maxValue = maxMax
                } else {
                    if (left <= viewPort.rightValueIdx) {
                        for (i in left..viewPort.rightValueIdx) {
                            minValue = min(dataPoints[i].value, minValue)
                            maxValue = max(dataPoints[i].value, maxValue)
                        }
                    }
                }

                if (isCenteredZeroLine) {
                    // Values of -3 and 8 become the range -8..8.
                    val maxAbsMax = max(abs(minValue), abs(maxValue))
                    maxValue = maxAbsMax
                    minValue = -maxAbsMax
                }

                val minMaxDeltaMin = 1
                // A range narrower than 1 is widened to reach zero, so values 5.2..5.6 become
                // 0..5.6. The last case falls back to the data's extremes, or to ±100 when none
                // are known.
                if (abs(maxValue - minValue) < minMaxDeltaMin) {
                    if (viewPort.valuesCount == 1) {
                        maxValue = max(maxValue, 0f)
                        minValue = min(minValue, 0f)
                    } else {
                        if (minValue > 0) {
                            minValue = 0f
                        } else if (maxValue < 0) {
                            maxValue = 0f
                        } else if (maxValue > Float.MIN_VALUE && minValue == 0f) {
                            minValue = 0f
                        } else {
                            maxValue = max(abs(minDataPoint?.value ?: -100f), abs(maxDataPoint?.value ?: 100f))
                            minValue = -maxValue.toFloat()
                        }
                    }
                }

                // Only the target is set here, with isMinZero pinning the bottom to 0. The y
                // values below use the current scale, and setMinMaxValues corrects them as the
                // animation moves.
                animationController.setTargetValues(
                    if (isMinZero) 0f else minValue,
                    maxValue
                )
                animationController.start()

                var x = firstX
                // Slot idx is relative to the window's left index, so slot 0 holds data index
                // leftValueIdx.
                for (i in viewPort.leftValueIdx..viewPort.rightValueIdx) {
                    val y = viewPort.getValueY(dataPoints[i].value)
                    val idx = i - viewPort.leftValueIdx
                    drawPoints[idx].dataIdx = i
                    drawPoints[idx].x = x
                    drawPoints[idx].y = y
                    drawPoints[idx].text = getDrawPointText(dataPoints[i])
                    drawPoints[idx].stopOutsCount = dataPoints[i].stopOutsCount
                    drawPoints[idx].value = dataPoints[i].value
                    drawPoints[idx].isSelectable = dataPoints[i].isSelectable
                    debugPoints[idx * 2 + 0] = x
                    debugPoints[idx * 2 + 1] = y
                    x += xStep
                }
                onChartRebuilt()
                prevLeftIdx = viewPort.leftValueIdx
                prevRightIdx = viewPort.rightValueIdx
                bottomTextY = viewHeight - sp(4f)

                isNeedRebuildChart = false
            }
        }
    }

    /**
     * Records the extreme points, using profitSinceInception for ProfitSummaryItem data and value
     * otherwise. An empty collection skips the search and leaves the old extremes in place.
     */
    open fun setDataPoints(data: Collection<StopOutEntry>) {
        dataPoints = data.toTypedArray()

        var minPercent = Float.MAX_VALUE
        var maxPercent = Float.MIN_VALUE

        when (dataPoints.firstOrNull()) {
            is ProfitSummaryItem -> {
                for (i in dataPoints.indices) {
                    if (minPercent > (dataPoints[i] as ProfitSummaryItem).profitSinceInception) {
                        minPercent = (dataPoints[i] as ProfitSummaryItem).profitSinceInception
                        minDataPoint = dataPoints[i]
                    }
                    if (maxPercent < (dataPoints[i] as ProfitSummaryItem).profitSinceInception) {
                        maxPercent = (dataPoints[i] as ProfitSummaryItem).profitSinceInception
                        maxDataPoint = dataPoints[i]
                    }
                }
            }
            null -> Unit
            else -> {
                for (i in dataPoints.indices) {
                    if (minPercent > dataPoints[i].value) {
                        minPercent = dataPoints[i].value
                        minDataPoint = dataPoints[i]
                    }
                    if (maxPercent < dataPoints[i].value) {
                        maxPercent = dataPoints[i].value
                        maxDataPoint = dataPoints[i]
                    }
                }
            }
        }
        rebuildChart()
        invalidate()
    }

    /**
     * Acts only when the range really changes. It refreshes the percent labels and zeroLineY, then
     * recomputes y for the current window without touching x.
     */
    open fun setMinMaxValues(min: Float, max: Float) {
        if (viewPort.minValue != min || viewPort.maxValue != max) {
            isNeedRebuildChart = true
            viewPort.setMinMax(min, max)
            chartMinValue = getPercentText(viewPort.minChartValue)
            chartMaxValue = getPercentText(viewPort.maxChartValue)
            // If zero maps to y 1 and the stroke width is 2, zeroLineY becomes Float.MIN_VALUE.
            zeroLineY = if (viewPort.minValue <= 0f) {
                (viewPort.getValueY(0f)).let {
                    if (it < zeroLinePaint.strokeWidth) {
                        Float.MIN_VALUE
                    } else {
                        it
                    }
                }
            } else {
                Float.MAX_VALUE
            }

            // Relies on drawPoints still holding the window that the last rebuildChart built.
            for (i in viewPort.leftValueIdx..viewPort.rightValueIdx) {
                val y = viewPort.getValueY(dataPoints[i].value)
                val idx = i - viewPort.leftValueIdx
                drawPoints[idx].y = y
                debugPoints[idx * 2 + 1] = y
            }
            onChartRebuilt()
        }
    }

    /**
     * Shows the zero label only when it clears the max label above and the min label below by at
     * least one text height each.
     */
    open val isDrawZeroValue: Boolean
        get() = maxValueBottom < zeroValueBottom - zeroTextPaint.textSize && zeroValueBottom < minValueBottom - textPaint.textSize

    fun setPointSelectionListener(listener: ChartSelectionListener?) {
        pointSelectListener = listener
    }

    open fun onPointSelected(pointIndex: Int) {}

    /**
     * Converts density-independent units to pixels for this view's context.
     */
    fun dp(dp: Float) = ChartUtils.dp(context, dp)

    fun sp(sp: Float) = ChartUtils.sp(context, sp)

    companion object {
        const val ZERO_STRING = "0"
        private const val TEXT_SIZE_SP_SMALL: Float = 9f
        private const val TEXT_SIZE_SP_DEFAULT: Float = 12f
        const val DEBUG = false
    }
}
