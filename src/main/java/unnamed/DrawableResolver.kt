/*
 * Resource lookup with do-nothing defaults, so implementers override only what they need.
 * Drawables and fonts default to null, and colors to 0, which as ARGB is fully transparent.
 */
package unnamed

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes

interface DrawableResolver {
    fun getDrawable(@DrawableRes drawableRes: Int): Drawable? = null
    @ColorInt
    fun getThemedColor(@AttrRes colorAttrRes: Int): Int = 0x000000
    fun getFont(@FontRes fontRes: Int): Typeface? = null
}
