package unnamed

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * A statusColor of 0 is the default when no color is given.
 */
class StatusRow(
        val title: CharSequence,
        @DrawableRes val startIconRes: Int,
        @DrawableRes val endIconRes: Int,
        val statusText: CharSequence? = null,
        @ColorInt val statusColor: Int = 0
)
