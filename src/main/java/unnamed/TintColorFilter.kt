/*
 * Colour filter defaulting to SRC_ATOP whose getColor returns the colour passed to the
 * constructor.
 */
package unnamed

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

class TintColorFilter(
    private val color: Int, mode: PorterDuff.Mode = PorterDuff.Mode.SRC_ATOP
) : PorterDuffColorFilter(color, mode) {
    override fun getColor() = color
}
