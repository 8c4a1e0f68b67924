/*
 * Returns the luminance of a bitmap's dominant palette color after flattening the bitmap onto a
 * solid background, or null when no dominant swatch is found.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix

class PaletteColorExtractor(private val bitmap: Bitmap, private val backgroundColor: Int) {

    fun extract(): Double? {
        // The copy has the source's size and ARGB_8888 format, so drawing with an identity Matrix
        // covers it pixel for pixel, and any transparent areas show backgroundColor.
        val resultBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)

        resultBitmap.eraseColor(backgroundColor)
        val canvas = Canvas(resultBitmap)
        canvas.drawBitmap(bitmap, Matrix(), BitmapLuminance.paint)

        // Pixels equal to the background color are left out of the palette
        val swatch = ColorPalette.from(resultBitmap).clearFilters().addFilter { rgb, _ -> rgb != backgroundColor }.generate().getDominantSwatch()

        return swatch?.let { ColorMath.calculateLuminance(it.getRgb()) }
    }
}
