package unnamed

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * A noteColor of 0 is the default when no color is given.
 */
class StatusRow(
        val txt: CharSequence,
        @DrawableRes val statusIcon: Int,
        @DrawableRes val linkIcon: Int,
        val note: CharSequence? = null,
        @ColorInt val noteColor: Int = 0
)
