/*
 * Draws a round chart marker as two stacked points: a colored disc with a narrower white disc on
 * top, plus the count centered on it in the big state. setStopOuts stores the count, measures its
 * text, picks the small or big size and asks the callback to redraw. draw takes both disc sizes
 * from the current bounds, so resizing alone rescales the marker.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import kotlin.math.roundToInt

class StopOutsDrawable(context: Context) : Drawable() {

    private val innerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val outerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG)

    private val strokeWidth: Int = ChartUtils.dp(context, 2f).roundToInt()

    private var isHighlighted: Boolean = false

    val smallSize = ChartUtils.dp(context, 10f).roundToInt()
    val bigSize = ChartUtils.dp(context, 26f).roundToInt()
    private var isSmall: Boolean = true

    private var stopOuts: Int = 1
    private var stopOutsText: String = ""
    private var stopOutsTextWidth = 0f
    private var stopOutsTextHeight = 0f

    init {
        innerPaint.color = Color.WHITE
        innerPaint.strokeCap = Paint.Cap.ROUND

        outerPaint.color = -2405030
        outerPaint.strokeCap = Paint.Cap.ROUND

        textPaint.color = Color.BLACK
        textPaint.textSize = ChartUtils.dp(context, 12f)

        // Starts at the small size, which matches the initial count of 1.
        setBounds(0, 0, minimumWidth, minimumHeight)
    }

    private fun highlightedCoefficient(): Int {
        // The white disc is narrower than the outer one by this amount, leaving a colored ring:
        // with a 2 dp stroke, the ring is 2 dp per side normally and 3 dp per side when
        // highlighted.
        return strokeWidth * (if (isHighlighted) 3 else 2)
    }

    private fun setSmall(value: Boolean) {
        isSmall = value
        val size = if (value) smallSize else bigSize
        setBounds(0, 0, size, size)
    }

    override fun draw(canvas: Canvas) {
        val centerX = bounds.centerX().toFloat()
        val centerY = bounds.centerY().toFloat()

        // With round caps, a point is drawn as a disc whose diameter is the stroke width, so the
        // outer disc spans the full bounds.
        outerPaint.strokeWidth = bounds.width().toFloat()
        innerPaint.strokeWidth = outerPaint.strokeWidth - highlightedCoefficient()
        canvas.drawPoint(centerX, centerY, outerPaint)
        canvas.drawPoint(centerX, centerY, innerPaint)

        if (!isSmall) {
            // Shifting left by half the measured width and placing the baseline half the measured
            // height below center roughly centers the glyphs on the disc.
            canvas.drawText(stopOutsText,
                centerX - stopOutsTextWidth * 0.5f,
                centerY + stopOutsTextHeight * 0.5f,
                textPaint)
        }
    }

    override fun setAlpha(alpha: Int) {
        innerPaint.alpha = alpha
        outerPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        innerPaint.colorFilter = colorFilter
        outerPaint.colorFilter = colorFilter
    }

    fun setHighlighted(isHighlighted: Boolean) {
        // No invalidate here; the new ring width appears on the next draw.
        this.isHighlighted = isHighlighted
    }

    fun isSmall() = isSmall

    fun setStopOuts(stopOuts: Int) {
        this.stopOuts = stopOuts
        stopOutsText = stopOuts.toString()

        // measure text bounds
        Rect().apply {
            textPaint.getTextBounds(stopOutsText, 0, stopOutsText.length, this)
            stopOutsTextWidth = width().toFloat()
            stopOutsTextHeight = height().toFloat()
        }

        // For example, a count of 1 gives 10 dp bounds with no text, while 3 gives 26 dp bounds
        // with "3" drawn.
        setSmall(stopOuts == 1)

        callback?.invalidateDrawable(this)
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun getMinimumWidth() = smallSize

    override fun getMinimumHeight() = smallSize
}
