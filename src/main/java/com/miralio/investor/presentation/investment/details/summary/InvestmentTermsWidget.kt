/*
 * Fills an investment's terms card. setData sets the fund name, allocation type and performance
 * fee, and wires the fund and allocation-type hint taps to their callbacks.
 * setCopyCoefficientAppearance separately controls the copy coefficient block: whether it is
 * shown, its value text, the change reason and the significance marker.
 */
package com.miralio.investor.presentation.investment.details.summary

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.miralio.investor.R
import com.miralio.investor.presentation.common.view.CardWidget
import com.miralio.investor.presentation.utils.misc.SpannableTextBuilder
import unnamed.CoefficientFormatter
import unnamed.FormatUtils
import unnamed.Investment
import unnamed.TermsWidgetBinding
import unnamed.colorThemed
import unnamed.getCoefficientChangeReason
import unnamed.setDebounceClickListener

class InvestmentTermsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardWidget(context, attrs, defStyleAttr) {

    private val binding: TermsWidgetBinding = TermsWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each callback is read at tap time, so it can be assigned after the listeners are attached.
     * If it is null, the tap does nothing.
     */
    var onAllocationTypeHintClick: (() -> Unit)? = null

    var onFundClicked: (() -> Unit)? = null

    var onShowCopyCoefficientHint: (() -> Unit)? = null

    fun setData(investment: Investment) {

        binding.fundValue.text = investment.fundName
        binding.fundClickableBackground.setDebounceClickListener {
            onFundClicked?.invoke()
        }

        binding.allocTypeValue.text = CoefficientFormatter.formatAllocationType(context, investment.allocationType)
        binding.allocTypeHint.setDebounceClickListener {
            onAllocationTypeHintClick?.invoke()
        }
        binding.performanceFeeValue.text = FormatUtils.formatPercent(investment.commission)
    }

    fun setCopyCoefficientAppearance(investment: Investment, isPending: Boolean) {
        val coefficient = investment.coefficientChange
        // The block is hidden when there is no coefficient change or the investment is fully
        // stopped. Returning early leaves the reason and significance views as they were last set.
        if (coefficient == null || investment.state.isFullyStopped()) {
            binding.layoutCoefficient.isVisible = false
            return
        }
        binding.layoutCoefficient.isVisible = true
        // While pending, a dash replaces the coefficient value, but the reason and significance
        // views below are still updated.
        binding.tvValue.text = if (isPending) {
            "–"
        } else {
            SpannableTextBuilder().apply {
                val blackColor = context.colorThemed(R.attr.colorBlack)
                // With no previous value, only the current coefficient is shown, in black.
                // Otherwise the text reads previous, arrow, current: previous and arrow in clay,
                // current in black, with two spaces on each side of the arrow.
                if (coefficient.previousValue == null) {
                    append(
                        CoefficientFormatter.formatCoefficient(coefficient.value),
                        ForegroundColorSpan(blackColor)
                    )
                } else {
                    val clayColor = context.colorThemed(R.attr.colorClay)
                    append(
                        CoefficientFormatter.formatCoefficient(coefficient.previousValue),
                        ForegroundColorSpan(clayColor)
                    )
                    append("  ")
                    append(
                        context.getString(R.string.arrow_right),
                        ForegroundColorSpan(clayColor)
                    )
                    append("  ")
                    append(
                        CoefficientFormatter.formatCoefficient(coefficient.value),
                        ForegroundColorSpan(blackColor)
                    )
                }
            }.build()
        }
        val reason = investment.getCoefficientChangeReason(context)
        // The reason view is hidden when getCoefficientChangeReason returns null.
        binding.tvReason.isVisible = reason != null
        binding.tvReason.text = reason

        val isSignificantChange = coefficient.significantChange
        // The icon and its label share one flag, so they are shown or hidden together.
        binding.ivSignificant.isVisible = isSignificantChange
        binding.tvSignificant.isVisible = isSignificantChange
        binding.ivHintCoefficient.setDebounceClickListener {
            onShowCopyCoefficientHint?.invoke()
        }
    }

}
