package unnamed

import android.graphics.Color

/**
 * Computes the luminance of an RGB color with Rec. 709 weights and classifies colors above 0.75 as
 * light.
 */
object LumaUtils {
    private const val LUMA_BORDER = 0.75f

    fun isLightColor(color: Int): Boolean {
        return luma(color) > LUMA_BORDER
    }

    /**
     * Alpha is ignored; only the three color channels count.
     */
    fun luma(color: Int): Float {
        return luma(Color.red(color), Color.green(color), Color.blue(color))
    }

    fun luma(red: Int, green: Int, blue: Int): Float {
        val rF = red / 255f
        val gF = green / 255f
        val bF = blue / 255f

        // White gives 1.0. Pure green (0, 255, 0) gives 0.7152, just under the 0.75 border, so
        // isLightColor returns false for it.
        return 0.2126f * rF + 0.7152f * gF + 0.0722f * bF
    }
}
