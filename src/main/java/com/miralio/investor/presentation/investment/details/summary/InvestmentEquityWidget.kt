/*
 * A card view that shows an investment's equity, return and financial result. Each value is paired
 * with a hint view whose tap goes to a nullable callback. setData refreshes all three texts and
 * binds the hint listeners. All three rows are always shown, since nothing here changes
 * visibility. setTextColor applies one colour to the three values. setViewShimmerAnimated gives
 * each label and value a loading shimmer, with fixed widths for the values.
 */
package com.miralio.investor.presentation.investment.details.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.miralio.investor.R
import com.miralio.investor.presentation.common.view.CardWidget
import unnamed.dpToPx
import unnamed.Investment
import unnamed.InvestmentEquityWidgetBinding
import unnamed.ShimmerSettings
import unnamed.getEquityLabel
import unnamed.getFinResultLabel
import unnamed.getReturnLabel
import unnamed.setDebounceClickListener
import unnamed.setViewShimmerAnimated

class InvestmentEquityWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardWidget(
    context,
    attrs,
    defStyleAttr,
    contentPaddingLeftRes = R.dimen.zero,
    contentPaddingRightRes = R.dimen.zero,
    contentPaddingBottomRes = R.dimen.zero
) {

    private val binding: InvestmentEquityWidgetBinding

    var onInvestmentEquityHintClicked: (() -> Unit)? = null
    var onShowReturnHint: (() -> Unit)? = null
    var onShowFinancialResultHint: (() -> Unit)? = null

    init {
        binding = InvestmentEquityWidgetBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * getFinResultLabel needs a Context, while the equity and return labels are built from the
     * investment alone.
     */
    fun setData(investment: Investment) {
        binding.apply {
            tvInvestmentEquity.text = investment.getEquityLabel()
            investmentEquityHint.setDebounceClickListener {
                onInvestmentEquityHintClicked?.invoke()
            }
            tvReturn.text = investment.getReturnLabel()
            returnHint.setDebounceClickListener { onShowReturnHint?.invoke() }

            tvFinResult.text = investment.getFinResultLabel(context)
            finResultHint.setDebounceClickListener { onShowFinancialResultHint?.invoke() }
        }
    }

    /**
     * A single colour is applied to all three values, whatever their sign or content.
     */
    fun setTextColor(valueTextColor: Int) {
        binding.apply {
            tvInvestmentEquity.setTextColor(valueTextColor)
            tvReturn.setTextColor(valueTextColor)
            tvFinResult.setTextColor(valueTextColor)
        }
    }

    fun setViewShimmerAnimated() {
        binding.apply {
            tvInvestmentEquityLabel.setViewShimmerAnimated()
            // The value placeholders have different lengths, converted from dp to px: equity 224,
            // return 96, and financial result 150. Labels use the default settings.
            tvInvestmentEquity.setViewShimmerAnimated(ShimmerSettings(context.dpToPx(224)))

            tvReturnLabel.setViewShimmerAnimated()
            tvReturn.setViewShimmerAnimated(ShimmerSettings(context.dpToPx(96)))

            tvFinResultLabel.setViewShimmerAnimated()
            tvFinResult.setViewShimmerAnimated(ShimmerSettings(context.dpToPx(150)))
        }
    }
}
