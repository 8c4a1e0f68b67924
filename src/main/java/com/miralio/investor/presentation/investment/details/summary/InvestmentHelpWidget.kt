/*
 * A grey-backed card that shows an investment's ID and reports taps on its copy button through a
 * callback; the widget itself copies nothing.
 */
package com.miralio.investor.presentation.investment.details.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.miralio.investor.R
import com.miralio.investor.presentation.common.view.CardWidget
import unnamed.HelpWidgetBinding
import unnamed.setDebounceClickListener

class InvestmentHelpWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardWidget(context, attrs, defStyleAttr, backgroundColorAttr = R.attr.colorGrey300) {

    private val binding: HelpWidgetBinding = HelpWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    var onCopyToClipboardClicked: (() -> Unit)? = null

    init {
        // The callback is read when the click fires, so it can be assigned after construction. If
        // it is null, the tap does nothing.
        binding.copyToClipboardButton.setDebounceClickListener {
            onCopyToClipboardClicked?.invoke()
        }
    }

    fun setInvestmentId(investmentId: String) {
        binding.investmentIdTextView.text = investmentId
    }

}
