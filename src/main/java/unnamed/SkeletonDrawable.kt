/*
 * Fills its bounds with one rounded rectangle whose colour and corner radius are read from
 * resources at construction; alpha and colour filter go to that single Paint.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.miralio.investor.R

/**
 * The rounded placeholder block drawn over one view of a skeleton.
 */
class SkeletonDrawable(context: Context) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.skeleton)
    }
    private val radius = context.resources.getDimension(R.dimen.skeleton_corner_radius)
    /**
     * Reused on every draw so drawing allocates nothing.
     */
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        // Bounds are read on each draw, so a resized view gets a matching block.
        rect.set(bounds)
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun getAlpha(): Int = paint.alpha

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Translucent, as the rounded corners leave transparent pixels and alpha can change.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
