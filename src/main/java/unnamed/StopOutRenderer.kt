/*
 * Draws a rounded badge holding a pluralized stop-out count near the top of the chart window,
 * beside a given point. Paints and dp-based spacings are built once per renderer. Each draw
 * measures the label and places the badge left of the point, or right of it when the left edge
 * would pass the outer margin.
 */
package unnamed

import unnamed.ChartDrawPoint as DrawPoint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import com.miralio.investor.charts.R

class StopOutRenderer(
    private val context: Context,
    private val chartWindowRect: RectF,
) {
    private val stopOutBackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFDB4D5A.toInt()
    }
    private val stopOutTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG).apply {
        color = Color.WHITE
        textSize = ChartUtils.sp(context, 12f)
    }
    private val stopOutTextCache = hashMapOf<Int, TextLabel>()
    private val stopOutInnerLRSpace = ChartUtils.dp(context, 8f)
    private val stopOutInnerTBSpace = ChartUtils.dp(context, 6f)
    private val stopOutOuterSpace = ChartUtils.dp(context, 6f)
    private val stopOutRadius = ChartUtils.dp(context, 2f)

    /**
     * Returns the label stored for this count if there is one. Otherwise it formats the plural
     * string and measures its pixel bounds with the text paint.
     */
    private fun getStopOutText(count: Int): TextLabel {
        return stopOutTextCache[count] ?: run {
            val text = context.resources.getQuantityString(
                R.plurals.chart_stop_out_count,
                count,
                count
            )

            Rect()
                .apply {
                    stopOutTextPaint.getTextBounds(text, 0, text.length, this)
                }
                .run {
                    TextLabel(
                        text = text,
                        width = this.width(),
                        height = this.height()
                    )
                }
        }
    }

    fun draw(canvas: Canvas, point: DrawPoint) {
        val stopOutText = getStopOutText(point.stopOutsCount)
        // The badge is the measured text plus 8dp padding on each side and 6dp above and below;
        // its top sits 6dp under the chart window's top.
        val stopOutWidth = stopOutText.width + stopOutInnerLRSpace * 2
        val stopOutHeight = stopOutText.height + stopOutInnerTBSpace * 2
        val stopOutTop = chartWindowRect.top + stopOutOuterSpace
        val stopOutBottom = stopOutTop + stopOutHeight

        // Placed left of the point, or right of it when there is no room on the left
        val stopOutLeft = point.x.minus(stopOutOuterSpace)
            .minus(stopOutWidth)
            .let { suggestedSOLeft ->
                when {
                    // With density 1 and text 40 px wide, the badge is 56 px wide. At x = 50 the
                    // left edge would be -12, below the 6 px margin, so the badge moves to 56 and
                    // ends at 112.
                    suggestedSOLeft < stopOutOuterSpace -> point.x.plus(stopOutOuterSpace)
                    else -> suggestedSOLeft
                }
            }
        val stopOutRight = stopOutLeft.plus(stopOutWidth)

        canvas.drawRoundRect(
            stopOutLeft,
            stopOutTop,
            stopOutRight,
            stopOutBottom,
            stopOutRadius,
            stopOutRadius,
            stopOutBackPaint
        )

        // The y argument is the text baseline: the top, plus three quarters of the vertical
        // padding, plus the measured text height.
        canvas.drawText(
            stopOutText.text,
            stopOutLeft + stopOutInnerLRSpace,
            stopOutTop + stopOutInnerTBSpace * 0.75f + stopOutText.height,
            stopOutTextPaint
        )
    }

    /**
     * Overrides the badge fill color; the text paint stays white.
     */
    fun setBackgroundColor(color: Int) {
        stopOutBackPaint.color = color
    }
}
