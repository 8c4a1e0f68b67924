/*
 * Draws two drawables over each other at complementary alphas, so a caller animates a cross-fade
 * by calling setProgress repeatedly; bounds, colour filter and overall alpha are passed on to both
 * layers.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Cross-fades from one drawable to another as the progress goes from 0 to 1.
 */
class TransitionDrawable(private val from: Drawable?, private val to: Drawable) : Drawable() {
    private var progress = 0f
    /**
     * The alpha set from outside; both layers' alphas are scaled by it.
     */
    private var baseAlpha = 255

    /**
     * Expects 0 to 1; the value is not clamped here.
     */
    fun setProgress(progress: Float) {
        this.progress = progress
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        from?.let {
            // E.g. baseAlpha 255 at progress 0.25: from gets round(191.25) = 191 and to gets
            // round(63.75) = 64.
            it.alpha = (baseAlpha * (1f - progress)).roundToInt()
            it.draw(canvas)
        }
        to.alpha = (baseAlpha * progress).roundToInt()
        to.draw(canvas)
    }

    /**
     * Both layers take these bounds, so they are drawn over each other.
     */
    override fun onBoundsChange(bounds: Rect) {
        from?.bounds = bounds
        to.bounds = bounds
    }

    /**
     * -1 means no intrinsic size; without from, the size of to decides.
     */
    override fun getIntrinsicWidth(): Int = max(from?.intrinsicWidth ?: -1, to.intrinsicWidth)

    override fun getIntrinsicHeight(): Int = max(from?.intrinsicHeight ?: -1, to.intrinsicHeight)

    override fun setAlpha(alpha: Int) {
        baseAlpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        from?.colorFilter = colorFilter
        to.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
