/*
 * Thin static wrappers over androidx ColorUtils, marked JvmStatic so Java can call
 * ColorBlender.blend directly.
 */
package unnamed

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/**
 * Blending opaque black into white at 0.5 truncates each channel to 127, giving 0xFF7F7F7F.
 */
object ColorBlender {
    /**
     * Mixes two ARGB colours channel by channel: progress 0 gives [from], 1 gives [to].
     */
    @JvmStatic
    @ColorInt
    fun blend(@ColorInt from: Int, @ColorInt to: Int, progress: Float): Int = ColorUtils.blendARGB(from, to, progress)

    /**
     * An opaque ARGB colour from CIE XYZ values (D65 white point, Y in 0..100).
     */
    @JvmStatic
    @ColorInt
    fun xyzToArgb(x: Float, y: Float, z: Float): Int = ColorUtils.XYZToColor(x.toDouble(), y.toDouble(), z.toDouble())
}
