/*
 * Context extensions that resolve theme attributes and resources into colors, pixel sizes,
 * drawables and fonts, and convert dp and sp to pixels using the display metrics. They also copy
 * text to the clipboard, open URLs through a chooser and report screen size and whether an
 * Activity is ending.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat as DrawableResolver2
import androidx.core.content.res.ResourcesCompat as FontLoader
import kotlin.math.roundToInt

@ColorInt
fun Context.colorAttr(@AttrRes colorAttr: Int): Int {
    val typedValue = TypedValue()
    return if (theme.resolveAttribute(colorAttr, typedValue, true)) typedValue.data else 0
}

@ColorInt
fun Context.colorRes(@ColorRes res: Int): Int {
    return DrawableResolver2.getColor(this, res)
}

/**
 * Nothing happens, and the callback is not run, when the clipboard service is unavailable; a null
 * label becomes an empty string.
 */
inline fun Context.copyToClipboard(text: String, label: String? = null, noinline onSuccessAction: (() -> Unit)? = null) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    clipboard?.run {
        setPrimaryClip(ClipData.newPlainText(label ?: "", text))
        onSuccessAction?.invoke()
    }
}

/**
 * For example, 10 dp at density 2.625 gives 26.25, which is rounded to 26 px.
 */
fun Context.dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

fun Context.dpToPxFloat(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

fun Context.drawable(@DrawableRes res: Int): Drawable? {
    return drawableThemed(res)
}

fun Context.getDimen(@DimenRes res: Int): Float {
    return resources.getDimension(res)
}

@Dimension(unit = Dimension.PX)
fun Context.getDimenAttr(@AttrRes dimenAttr: Int): Int? {
    val typedValue = TypedValue()

    return if (this.theme.resolveAttribute(dimenAttr, typedValue, true)) {
        TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
    } else {
        null
    }
}

@Dimension(unit = Dimension.PX)
fun Context.getDimenInt(@DimenRes res: Int): Int {
    return resources.getDimensionPixelSize(res)
}

fun Context.getFont(@FontRes fontRes: Int): Typeface? = FontLoader.getFont(this, fontRes)

inline val Context.screenHeight: Int
    get() = resources.displayMetrics.heightPixels

inline val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

/**
 * Inside the getter, the smart-cast isDestroyed is Activity's own member, not this extension,
 * because members take precedence; any non-Activity context gives false.
 */
inline val Context.isDestroyed: Boolean
    get() = this is Activity && this.isDestroyed || this is Activity && this.isFinishing

/**
 * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context, and the chooser is shown
 * even when only one app can handle the URL.
 */
inline fun Context.openUrl(url: String, chooserTitle: CharSequence = "") {
    val intent = Intent(Intent.ACTION_VIEW)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .setData(Uri.parse(url))

    startActivity(Intent.createChooser(intent, chooserTitle))
}

fun Context.spToPx(sp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)

/**
 * roundToInt rounds halves up, so 1.5 px becomes 2.
 */
fun Context.dpToPx(dp: Float): Int = dpToPxFloat(dp).roundToInt()
