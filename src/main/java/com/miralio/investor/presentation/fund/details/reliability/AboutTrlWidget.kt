/*
 * Text view that explains the trading reliability level and exposes a debounced click hook for
 * opening more detail.
 */
package com.miralio.investor.presentation.fund.details.reliability

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.miralio.investor.R
import unnamed.setDebounceClickListener

/** What the trading reliability level means; a tap opens the FAQ article about it. */
class AboutTrlWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        // This runs after the superclass constructor, so it replaces any text set in XML.
        text = context.getString(R.string.trading_reliability_about_description)
    }

    fun setOnMoreClickListener(listener: () -> Unit) {
        // Taps are debounced, so quick repeated taps do not call the listener again and again.
        setDebounceClickListener { listener() }
    }
}
