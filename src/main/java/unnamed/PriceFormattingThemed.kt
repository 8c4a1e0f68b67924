/*
 * Both extensions copy the formatted amount into a SpannableStringBuilder and treat the text after
 * its last space as the currency; colours come from theme attributes through colorThemed.
 */
package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import androidx.annotation.AttrRes
import com.miralio.investor.R
import java.math.BigDecimal

/**
 * Shows a formatted price ("1234.56 USD") with its currency in the contrast colour, as
 * AmountFormatter.formatInvestmentAmountWithCurrency does with useColorForCurrency.
 */
fun CharSequence.formatAsPriceWithContrastCurrency(context: Context): CharSequence {
    // No space means no currency, so the text is returned unchanged. Example: in "1234.56 USD" the
    // span covers "USD", from the index after the space.
    val currencyStart = lastIndexOf(' ').takeIf { it >= 0 } ?: return this
    return SpannableStringBuilder(this).apply {
        setSpan(ForegroundColorSpan(context.colorThemed(R.attr.colorClay)), currencyStart + 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Colours a formatted price by the sign of [value] (profit green, loss red, zero black, as in
 * AmountFormatter.formatProfitAndReturn); with [withCurrencyFontSpan] the currency also gets the
 * medium typeface the app uses for amounts.
 */
fun CharSequence.formatAsPriceWithHighlightedValue(
    value: BigDecimal,
    context: Context,
    withCurrencyFontSpan: Boolean = true
): CharSequence {
    // A value neither positive nor negative falls to colorBlack; e.g. 5 gives colorSuccess and -5
    // gives colorError.
    @AttrRes val colorAttr = when {
        value.isPositive() -> R.attr.colorSuccess
        value.isNegative() -> R.attr.colorError
        else -> R.attr.colorBlack
    }
    return SpannableStringBuilder(this).apply {
        // The colour covers the whole text, currency included.
        setSpan(ForegroundColorSpan(context.colorThemed(colorAttr)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val currencyStart = lastIndexOf(' ')
        // Without a space, or with withCurrencyFontSpan false, only the colour is applied.
        if (withCurrencyFontSpan && currencyStart >= 0) {
            setSpan(TypefaceSpan("sans-serif-medium"), currencyStart + 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
