/*
 * Extension functions that route colors, drawables and backgrounds through ThemeManager, so code
 * on Context, View, TextView and ImageView gets themed resources without calling it directly.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

@ColorInt
fun Context.colorThemed(@AttrRes colorAttrRes: Int): Int = ThemeManager.color(this, colorAttrRes)

fun Context.colorStateListThemed(@ColorRes colorRes: Int): ColorStateList = ThemeManager.colorStateList(this, colorRes)

fun Context.drawableThemed(@DrawableRes drawableRes: Int): Drawable = ThemeManager.drawable(this, drawableRes)

/**
 * Resolves the attribute to a drawable resource id first, then loads it through the same themed
 * path as drawableThemed.
 */
fun Context.drawableAttrThemed(@AttrRes attrRes: Int): Drawable {
    val drawableRes = ThemeManager.reference(this, attrRes)
    return drawableThemed(drawableRes)
}

/**
 * An existing TintedColorDrawable is recolored in place and returned, so repeated calls never nest
 * wrappers, but the caller's own instance changes; null stays null.
 */
internal fun Drawable?.recolored(@ColorInt color: Int): Drawable? = when (val p = this) {
    null -> null
    is TintedColorDrawable -> {
        p.color = color
        p
    }
    else -> TintedColorDrawable(p, color)
}

/**
 * Each of these setters passes the view and attribute unchanged to the matching ThemeManager
 * method.
 */
fun View.setBackgroundColorThemed(@AttrRes colorAttrRes: Int) {
    ThemeManager.setThemedBackgroundColor(this, colorAttrRes)
}

fun View.setBackgroundDrawableColorThemed(@AttrRes colorAttrRes: Int) {
    ThemeManager.setThemedBackgroundDrawableColor(this, colorAttrRes)
}

fun View.setBackgroundDrawableTintThemed(@AttrRes colorAttrRes: Int) {
    ThemeManager.setThemedBackgroundDrawableTint(this, colorAttrRes)
}

fun View.setBackgroundDrawableResThemed(@DrawableRes drawableRes: Int) {
    ThemeManager.setBackgroundDrawableRes(this, drawableRes)
}

fun TextView.setTextColorThemed(@AttrRes colorAttrRes: Int) {
    ThemeManager.setThemedTextColor(this, colorAttrRes)
}

fun ImageView.setTintColorThemed(@AttrRes colorAttrRes: Int) {
    ThemeManager.setThemedImageTint(this, colorAttrRes)
}

fun View.setThemedTag() {
    ThemeManager.setThemedTag(this)
}
