/*
 * Resolves drawables, fonts and themed colors from the given Context for code that depends only on
 * the DrawableResolver interface.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.annotation.FontRes

/**
 * [DrawableResolver] implementation based on [context]
 */
class ThemeResources(private val context: Context) : DrawableResolver {

    /**
     * The non-null assertion throws if the drawable lookup returns null.
     */
    override fun getDrawable(@DrawableRes drawableRes: Int): Drawable  = context.drawable(drawableRes)!!

    override fun getFont(@FontRes fontRes: Int): Typeface? = context.getFont(fontRes)

    override fun getThemedColor(colorAttrRes: Int): Int = context.colorThemed(colorAttrRes)

}
