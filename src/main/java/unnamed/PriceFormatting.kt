/*
 * Works on a spannable copy, so the receiver is left unchanged.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan

/**
 * Shows a formatted price ("1234.56 USD") with its floating part (from the decimal point on,
 * currency included) at a smaller relative size; a whole amount shrinks only its currency. Spans
 * already on the text are kept.
 */
fun CharSequence.formatAsPriceWithRelativeFloating(): CharSequence {
    // The span starts at the first '.', else at the last space; with neither the text comes back
    // as is. Example: "1234.56 USD" shrinks ".56 USD", "1234 USD" shrinks " USD".
    val start = indexOf('.').takeIf { it >= 0 } ?: lastIndexOf(' ').takeIf { it >= 0 } ?: return this
    return SpannableStringBuilder(this).apply {
        setSpan(RelativeSizeSpan(0.72f), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
