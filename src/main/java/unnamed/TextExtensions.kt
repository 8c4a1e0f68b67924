/*
 * Text helpers for TextViews: an inline icon after the text, and showing text or hiding the view.
 */
package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

/**
 * Appends the icon after the text, separated by a space, at the size of its own bounds.
 */
fun CharSequence.addDrawableEnd(context: Context, @DrawableRes iconResId: Int): CharSequence {
    // If the drawable cannot be loaded, the text comes back unchanged.
    val icon = ContextCompat.getDrawable(context, iconResId) ?: return this
    icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
    // Two spaces are appended and the last is replaced by the image, so "Fee" becomes "Fee", one
    // space, then the icon.
    return SpannableStringBuilder(this).append("  ").apply {
        // ALIGN_BASELINE sets the icon's bottom on the text baseline.
        setSpan(ImageSpan(icon, ImageSpan.ALIGN_BASELINE), length - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Shows the text, or hides the view when there is none.
 */
fun TextView.setTextOrHide(text: CharSequence?) {
    isVisible = text != null
    // When the view is hidden, its old text is left in place.
    if (text != null) this.text = text
}

fun TextView.setTextOrHide(@StringRes textRes: Int?) {
    isVisible = textRes != null
    if (textRes != null) setText(textRes)
}
