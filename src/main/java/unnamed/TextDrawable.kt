/*
 * Drawable that fills its canvas with a solid background colour and draws text centred in its
 * bounds. It uses the given font resource, or bold sans-serif when none is given. The text size is
 * converted from sp to pixels once, at construction.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint

class TextDrawable(
    private val context: Context,
    private val text: CharSequence,
    bgColor: Int,
    textColor: Int,
    textSizeSp: Float,
    private val fontRes: Int? = null,
) : Drawable() {

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = bgColor
    }

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG).apply {
        typeface = fontRes?.let { id ->
            context.getFont(id)
        } ?: Typeface.create("sans-serif", Typeface.BOLD)
        color = textColor
        textSize = context.spToPx(textSizeSp)
    }

    /**
     * Reused on every draw as scratch space for drawTextCentered, so no Rect is allocated per
     * frame.
     */
    private val textBoundsHolder: Rect = Rect()

    override fun draw(canvas: Canvas) {
        // drawPaint fills the whole clip area, not only the drawable's bounds.
        canvas.drawPaint(bgPaint)
        val text = text.toString()
        canvas.drawTextCentered(
            text = text,
            cx = bounds.width() / 2f,
            cy = bounds.height() / 2f,
            boundsHolder = textBoundsHolder,
            paint = textPaint
        )
    }

    /**
     * Alpha and the colour filter change only the text paint; the background keeps its full
     * colour.
     */
    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        textPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
