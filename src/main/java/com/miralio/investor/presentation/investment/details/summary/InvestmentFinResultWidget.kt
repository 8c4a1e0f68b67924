/*
 * A card view with a single financial-result value and its hint. setData formats the investment's
 * result label and binds the hint tap to a nullable callback, which is read when the tap happens.
 * setTextColor recolours only that value. setViewShimmerAnimated shows the label and value as
 * loading placeholders.
 */
package com.miralio.investor.presentation.investment.details.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.miralio.investor.presentation.common.view.CardWidget
import unnamed.dpToPx
import unnamed.Investment
import unnamed.WidgetInvestmentFinResultBinding
import unnamed.ShimmerSettings
import unnamed.formatAsPriceWithRelativeFloating
import unnamed.getFinResultLabel
import unnamed.setDebounceClickListener
import unnamed.setViewShimmerAnimated

class InvestmentFinResultWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardWidget(context, attrs, defStyleAttr) {

    private val binding: WidgetInvestmentFinResultBinding

    var onShowFinancialResultHint: (() -> Unit)? = null

    init {
        binding = WidgetInvestmentFinResultBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun setData(investment: Investment) {
        binding.apply {
            // The label is passed through formatAsPriceWithRelativeFloating before display. The
            // equity widget sets the same label without this step.
            finResultValue.text = investment.getFinResultLabel(context)
                .formatAsPriceWithRelativeFloating()

            finResultHint.setDebounceClickListener { onShowFinancialResultHint?.invoke() }
        }
    }

    fun setTextColor(value: Int) {
        binding.apply {
            finResultValue.setTextColor(value)
        }
    }

    fun setViewShimmerAnimated() {
        binding.apply {
            finResultLabel.setViewShimmerAnimated()
            // The value placeholder width is 224 dp converted to px, the same as the equity
            // placeholder.
            finResultValue.setViewShimmerAnimated(ShimmerSettings(context.dpToPx(224)))
        }
    }
}
