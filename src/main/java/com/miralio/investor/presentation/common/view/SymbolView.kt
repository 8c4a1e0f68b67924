/*
 * Shows a trading symbol either as two currency icons or as a single "other" image. Assigning
 * symbol picks the branch: a value of at least six characters whose first three letters are a
 * known currency gets base and quote icons through CurrencySymbol.fromCurrency and apply, and
 * anything else shows ivOther. A currency without its own drawable falls back to
 * TextCircleDrawable, a filled circle holding its first letter in themed colours.
 */
package com.miralio.investor.presentation.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.miralio.investor.R
import java.util.Locale
import unnamed.SymbolViewBinding
import unnamed.colorThemed
import unnamed.drawTextCentered
import unnamed.spToPx

class SymbolView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout and are reached through binding.
     */
    private val binding = SymbolViewBinding.inflate(LayoutInflater.from(context), this, true)

    var symbol: String? = null
        set(value) {
            field = value
            // Example: "xyzusd" is uppercased to XYZ, which is not in the enum, so ivOther shows.
            // "EURXYZ" takes the else branch because only the base is checked, and its quote gets
            // a letter circle.
            if (CurrencySymbol.isOther(value) || (value != null && value.length < 6)) {
                binding.apply {
                    ivOther.visibility = View.VISIBLE
                    grCurrencies.visibility = View.GONE
                }
            } else {
                // Null fails both conditions above, and value?.apply then skips the block, so
                // assigning null leaves the current visibilities and images untouched.
                value?.apply {
                    binding.apply {
                        ivOther.visibility = View.GONE
                        grCurrencies.visibility = View.VISIBLE
                    }
                    // Assumes a six-letter pair such as "EURUSD": base is "EUR", quote "USD".
                    // Values shorter than six chars take the "other" branch above.
                    setSymbolImage(substring(0, 3), binding.ivBase)
                    // Characters after the sixth are ignored, so "EURUSD.x" shows EUR and USD.
                    setSymbolImage(substring(3, 6), binding.ivQuote)
                }
            }
        }

    /**
     * The raw three-letter code is passed on as apply's symbol. It only matters when the lookup
     * gives UNKNOWN and a letter circle is drawn.
     */
    private fun setSymbolImage(symbol: String, iv: ImageView) {
        CurrencySymbol.fromCurrency(symbol)
            .apply(iv, symbol)
    }

    /**
     * Draws a filled circle centred in the bounds, with a diameter equal to the bounds width, and
     * the first character of text centred over it. Text must be non-empty because draw takes
     * substring(0, 1).
     */
    class TextCircleDrawable(
        private val context: Context,
        @ColorInt private val bgColor: Int,
        @ColorInt private val textColor: Int,
        private val text: String
    ) : Drawable() {

        private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                color = bgColor
                style = Paint.Style.FILL
            }

        private val textPaint = TextPaint(Paint.SUBPIXEL_TEXT_FLAG)
            .apply {
                color = textColor
                style = Paint.Style.FILL
                // The text size is fixed at 14sp and does not scale with the bounds.
                textSize = context.spToPx(14f)
            }

        /**
         * Reused on every draw as the scratch rect passed to drawTextCentered.
         */
        private val boundsHolder = Rect()

        override fun draw(canvas: Canvas) {
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), bounds.width() / 2f, bgPaint)
            canvas.drawTextCentered(text.substring(0, 1), bounds.exactCenterX(), bounds.exactCenterY(), boundsHolder, textPaint)
        }

        /**
         * Alpha and colour filters are ignored, so the paints keep the colours given at
         * construction.
         */
        override fun setAlpha(alpha: Int) = Unit
        override fun setColorFilter(colorFilter: ColorFilter?) = Unit
        // We don't support any opaque background
        @Deprecated("see super-class")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }

    /**
     * imageRes is -1 only for UNKNOWN, and apply reads that value as "no drawable".
     */
    enum class CurrencySymbol(val symbol: String?, @DrawableRes val imageRes: Int) {
        EUR("EUR", R.drawable.ic_symbol_eur),
        USD("USD", R.drawable.ic_symbol_usd),
        AUD("AUD", R.drawable.ic_symbol_aud),
        BTC("BTC", R.drawable.ic_symbol_btc),
        CAD("CAD", R.drawable.ic_symbol_cad),
        CHF("CHF", R.drawable.ic_symbol_chf),
        DKK("DKK", R.drawable.ic_symbol_dkk),
        GBP("GBP", R.drawable.ic_symbol_gbp),
        HKD("HKD", R.drawable.ic_symbol_hkd),
        ILS("ILS", R.drawable.ic_symbol_ils),
        MXN("MXN", R.drawable.ic_symbol_mxn),
        NOK("NOK", R.drawable.ic_symbol_nok),
        NZD("NZD", R.drawable.ic_symbol_nzd),
        PLN("PLN", R.drawable.ic_symbol_pln),
        RUB("RUB", R.drawable.ic_symbol_rub),
        SEK("SEK", R.drawable.ic_symbol_sek),
        SGD("SGD", R.drawable.ic_symbol_sgd),
        TRY("TRY", R.drawable.ic_symbol_try),
        XAG("XAG", R.drawable.ic_symbol_xag),
        XAU("XAU", R.drawable.ic_symbol_xau),
        ZAR("ZAR", R.drawable.ic_symbol_zar),
        JPY("JPY", R.drawable.ic_symbol_jpy),
        CNH("CNH", R.drawable.ic_symbol_cnh),
        BRL("BRL", R.drawable.ic_symbol_brl),
        CNY("CNY", R.drawable.ic_symbol_cny),
        CZK("CZK", R.drawable.ic_symbol_czk),
        EGP("EGP", R.drawable.ic_symbol_egp),
        HUF("HUF", R.drawable.ic_symbol_huf),
        IDR("IDR", R.drawable.ic_symbol_idr),
        INR("INR", R.drawable.ic_symbol_inr),
        ISK("ISK", R.drawable.ic_symbol_isk),
        KRW("KRW", R.drawable.ic_symbol_krw),
        MYR("MYR", R.drawable.ic_symbol_myr),
        PEN("PEN", R.drawable.ic_symbol_pen),
        PHP("PHP", R.drawable.ic_symbol_php),
        RON("RON", R.drawable.ic_symbol_ron),
        SAR("SAR", R.drawable.ic_symbol_sar),
        THB("THB", R.drawable.ic_symbol_thb),
        ARS("ARS", R.drawable.ic_symbol_ars),
        COP("COP", R.drawable.ic_symbol_cop),
        BCH("BCH", R.drawable.ic_symbol_bch),
        LTC("LTC", R.drawable.ic_symbol_ltc),
        ETH("ETH", R.drawable.ic_symbol_eth),
        XRP("XRP", R.drawable.ic_symbol_xrp),
        UNKNOWN(null, -1);

        companion object {
            /**
             * Keyed by symbol, so UNKNOWN sits under the null key. fromCurrency's non-null lookups
             * never hit that key and reach UNKNOWN only through the elvis fallback.
             */
            private val enumMap = values().associateBy { it.symbol }
            /**
             * Uppercases with the default locale before the lookup, so "eur" matches EUR.
             */
            fun fromCurrency(currency: String): CurrencySymbol = enumMap[currency.uppercase(Locale.getDefault())] ?: UNKNOWN
            // Short symbols count as "other"; otherwise the base currency decides
            fun isOther(symbol: String?) = when {
                symbol == null -> false
                symbol.length < 3 -> true
                else -> fromCurrency(symbol.substring(0, 3)) == UNKNOWN
            }
        }

        /**
         * symbol defaults to the entry's own code, but SymbolView passes the raw substring so that
         * UNKNOWN can still show a letter. A null ImageView makes the call a no-op.
         */
        fun apply(iv: ImageView?, symbol: String? = this.symbol) {
            if (iv == null) return
            if (imageRes != -1) {
                iv.setImageResource(imageRes)
            } else {
                val context = iv.context
                iv.setImageDrawable(
                    TextCircleDrawable(
                        context = context,
                        bgColor = context.colorThemed(R.attr.backgroundColorSecondary),
                        textColor = context.colorThemed(android.R.attr.textColorSecondary),
                        text = symbol?.substring(0, 1).orEmpty()
                    )
                )
            }
        }
    }
}
