/*
 * A card view that inflates its layout into itself and shows an investment's amount, profit, an
 * optional return row, the fee with a commission caption and an optional dividends row. Each value
 * has a hint view whose tap is forwarded to a nullable callback. setData fills the texts, sets row
 * visibility and wires the hint listeners each time it is called. The callbacks are read when the
 * hint is tapped, so they can be assigned before or after setData. setTextColor and
 * setViewShimmerAnimated change only how the bound views look, for styling and loading states.
 */
package com.miralio.investor.presentation.investment.details.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.miralio.investor.R
import com.miralio.investor.presentation.common.view.CardWidget
import unnamed.Investment
import unnamed.WidgetInvestmentDetailsBinding
import unnamed.ShimmerSettings
import unnamed.getCopyDividendsLabel
import unnamed.getFeeTotalLabel
import unnamed.getInvestmentAmountLabel
import unnamed.getProfitLabel
import unnamed.getReturnLabel
import unnamed.setDebounceClickListener
import unnamed.setViewShimmerAnimated
import unnamed.setViewShimmerHidden

class InvestmentDetailsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardWidget(context, attrs, defStyleAttr) {

    private val binding: WidgetInvestmentDetailsBinding

    /**
     * These callbacks are called with ?.invoke, so a hint tap does nothing while the matching
     * callback is null.
     */
    var onInvestmentAmountHintClicked: (() -> Unit)? = null
    var onTotalProfitHintClick: (() -> Unit)? = null
    var onReturnHintClick: (() -> Unit)? = null
    var onFeeHintClick: (() -> Unit)? = null
    var onDividendsHintClick: (() -> Unit)? = null

    init {
        // Passing this with attachToParent true adds the inflated layout directly to this card.
        binding = WidgetInvestmentDetailsBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun setData(
        investment: Investment,
        showReturn: Boolean = false
    ) {
        binding.apply {
            tvInvestmentAmount.text = investment.getInvestmentAmountLabel(context)
            investmentAmountHint.setDebounceClickListener {
                onInvestmentAmountHintClicked?.invoke()
            }
            tvProfit.text = investment.getProfitLabel(context)
            profitHint.setDebounceClickListener {
                onTotalProfitHintClick?.invoke()
            }

            // showReturn defaults to false, so the return row stays GONE and its hint listener is
            // not set unless a caller asks for it.
            if (showReturn) {
                returnViews.visibility = View.VISIBLE
                tvReturn.text = investment.getReturnLabel()
                returnHint.setDebounceClickListener {
                    onReturnHintClick?.invoke()
                }
            } else {
                returnViews.visibility = View.GONE
            }

            tvFee.text = investment.getFeeTotalLabel(context)
            // The commission's toString() result is passed as the format argument of the fee
            // caption resource.
            tvFeeLabel.text = context.getString(
                R.string.investment_details_caption_fee,
                investment.commission.toString()
            )

            feeHint.setDebounceClickListener {
                onFeeHintClick?.invoke()
            }
            // A null value and a value of exactly 0.0 both fall through to the run branch and
            // collapse the dividends group. For example, 0.0 gives GONE, while 1.5 shows the row
            // and sets its label and hint.
            investment.dividends?.takeIf { it != 0.0 }
                ?.let {
                    grDividends.visibility = View.VISIBLE
                    tvDividends.text = investment.getCopyDividendsLabel(context)
                    copyDividendsHint.setDebounceClickListener {
                        onDividendsHintClick?.invoke()
                    }
                } ?: run { grDividends.visibility = View.GONE }
        }
    }

    /**
     * Only the profit and fee values are recoloured. The amount, return and dividends texts keep
     * their layout colours.
     */
    fun setTextColor(value: Int) {
        binding.apply {
            tvProfit.setTextColor(value)
            tvFee.setTextColor(value)
        }
    }

    /**
     * One labelWidth is shared by the amount, profit and fee label placeholders, while the title
     * label uses default shimmer settings.
     */
    fun setViewShimmerAnimated(labelWidth: Int) {
        binding.apply {
            tvDetailsLabel.setViewShimmerAnimated()
            tvInvestmentAmountLabel.setViewShimmerAnimated(ShimmerSettings(labelWidth))
            tvProfitLabel.setViewShimmerAnimated(ShimmerSettings(labelWidth))
            tvFeeLabel.setViewShimmerAnimated(ShimmerSettings(labelWidth))

            // Everything from the fee label onward is hidden while loading
            for (i in root.indexOfChild(tvFeeLabel) until root.childCount) {
                root.getChildAt(i).setViewShimmerHidden()
            }
        }
    }
}
