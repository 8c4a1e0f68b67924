/*
 * Renders a card of a fund's trading reliability figures: an overall reliability level, safety and
 * VaR scores drawn as indicators with value and max texts, plus extent score and trading days as
 * plain text. Callers drive it through setData, showEmptyState or setViewShimmers, and the first
 * two switch between a data group and an empty group. setData fans out to three appearance
 * helpers, each of which returns without changes when totals.current is null. Label taps are
 * forwarded through nullable callback properties wired once in init, so a callback assigned later
 * still takes effect.
 */
package com.miralio.investor.presentation.fund.details.reliability

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.miralio.investor.R
import com.miralio.investor.presentation.common.view.CardWidget

import unnamed.BidiTextFormatter
import unnamed.Level2
import unnamed.colorThemed
import unnamed.TradingReliabilityTotals
import unnamed.WidgetTrlBinding as TrlWidgetBinding
import unnamed.setDebounceClickListener
import unnamed.setViewShimmerAnimated

class TrlWidget
/**
 * Generates the one-, two- and three-argument constructors Java callers and XML inflation look
 * for, filling omitted arguments with the defaults below.
 */
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardWidget(context, attrs, defStyleAttr, R.dimen.card_widget_corner_radius_m) {

    // Each tap handler is optional; the listeners in init call it with ?.invoke, so an unset
    // handler makes the tap a no-op.
    var onReliabilityLevelHintClicked: (() -> Unit)? = null
    var onVaRScoreHintClicked: (() -> Unit)? = null
    var onSafetyScoreHintClicked: (() -> Unit)? = null
    var onSignificanceHintClicked: (() -> Unit)? = null
    var onExtentScoreHintClicked: (() -> Unit)? = null
    var onTradingDaysHintClicked: (() -> Unit)? = null

    // Inflated with attachToRoot true, so the layout's views become children of this card; it must
    // stay declared above init, which reads it while the object is being built.
    private val binding = TrlWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    // Maps each level to a theme colour attribute for the indicator; the when is exhaustive, so a
    // new Level2 value fails compilation here.
    private fun getTradingReliabilityLevelColor(level: Level2): Int {
        return when (level) {
            Level2.LOW ->  context.colorThemed(R.attr.colorWarning)
            Level2.MEDIUM -> context.colorThemed(R.attr.colorCorporate)
            Level2.HIGH -> context.colorThemed(R.attr.colorSuccess)
            Level2.UNKNOWN -> context.colorThemed(R.attr.colorClay)
        }
    }

    private fun getTradingReliabilityLevelText(level: Level2): String {
        return when (level) {
            Level2.LOW -> getContext().getString(R.string.fund_details_pm_score_reliability_low)
            Level2.MEDIUM -> getContext().getString(R.string.fund_details_pm_score_reliability_medium)
            Level2.HIGH -> getContext().getString(R.string.fund_details_pm_score_reliability_high)
            Level2.UNKNOWN -> getContext().getString(R.string.unknown)
        }
    }

    // When current is null the section is left exactly as it was, including any empty text still
    // showing.
    private fun setTradingReliabilityLevelAppearance(totals: TradingReliabilityTotals) {
        totals.current
            ?.let { current ->
                with(binding) {
                    // Swaps the empty text for the values layout before filling it.
                    layoutTradingReliabilityValues.visibility = View.VISIBLE
                    tvTradingReliabilityEmptyText.visibility = View.GONE

                    trlScoreView.value = 0f

                    when (current.group) {
                        Level2.LOW, Level2.MEDIUM, Level2.HIGH -> {
                            trlScoreLabel.text = getTradingReliabilityLevelText(current.group)
                            trlScoreView.indicatorColor = getTradingReliabilityLevelColor(current.group)
                        }

                        // For an unknown level the indicator and both value texts are hidden,
                        // although the value and texts are still assigned below.
                        Level2.UNKNOWN -> {
                            trlScoreLabel.text = getContext().getString(R.string.unknown)
                            trlScoreView.isVisible = false
                            tvReliabilityLevelValue.isGone = true
                            tvReliabilityMaxLevelValue.isGone = true
                        }
                    }

                    // For example a level of 3 with max 5 gives 0.6f on the indicator.
                    trlScoreView.value = calculateScore(current.reliabilityLevel.value, current.reliabilityLevel.max)
                    tvReliabilityLevelValue.text = current.reliabilityLevel.value.toString()

                    // The max text is built from a format string and the max as a string, then
                    // passed through BidiTextFormatter.unicodeWrap before display.
                    tvReliabilityMaxLevelValue.text = BidiTextFormatter
                        .getInstance()
                        .unicodeWrap(
                            getContext()
                                .getString(
                                    R.string.trading_reliability_score_max,
                                    current.reliabilityLevel.max.toString()
                                )
                        )
                }
            }
    }

    // Same pattern as the reliability section, but with no level label or colour, so the indicator
    // always stays visible.
    private fun setSafetyScoreAppearance(totals: TradingReliabilityTotals) {
        totals.current
            ?.let { current ->
                with(binding) {
                    layoutSafetyScoreValues.visibility = View.VISIBLE
                    tvSafetyScoreEmptyText.visibility = View.GONE

                    safetyScoreView.value = calculateScore(current.safetyScore.value, current.safetyScore.max)
                    tvSafetyScoreValue.text = current.safetyScore.value.toString()

                    tvSafetyScoreMaxValue.text = BidiTextFormatter
                        .getInstance()
                        .unicodeWrap(
                            getContext()
                                .getString(
                                    R.string.trading_reliability_score_max,
                                    current.safetyScore.max.toString()
                                )
                        )
                }
            }
    }

    // Mirrors setSafetyScoreAppearance for the VaR score fields.
    private fun setVaRScoreAppearance(totals: TradingReliabilityTotals) {
        totals.current
            ?.let { current ->
                with(binding) {
                    layoutVaRScoreValues.visibility = View.VISIBLE
                    tvVaRScoreEmptyText.visibility = View.GONE

                    varScoreView.value = calculateScore(current.varScore.value, current.varScore.max)
                    tvVaRScoreValue.text = current.varScore.value.toString()

                    tvVaRScoreMaxValue.text = BidiTextFormatter
                        .getInstance()
                        .unicodeWrap(
                            getContext()
                                .getString(
                                    R.string.trading_reliability_score_max,
                                    current.varScore.max.toString()
                                )
                        )
                }
            }
    }

    // Taps go through setDebounceClickListener rather than a plain click listener, and each reads
    // its callback property at tap time.
    init {
        binding.trlScoreLabel.setDebounceClickListener { onReliabilityLevelHintClicked?.invoke() }
        binding.varScoreLabel.setDebounceClickListener { onVaRScoreHintClicked?.invoke() }
        binding.safetyScoreLabel.setDebounceClickListener { onSafetyScoreHintClicked?.invoke() }
        binding.significantScoreLabel.setDebounceClickListener { onSignificanceHintClicked?.invoke() }
        binding.extentScoreLabel.setDebounceClickListener { onExtentScoreHintClicked?.invoke() }
        binding.tradingDaysLabel.setDebounceClickListener { onTradingDaysHintClicked?.invoke() }
    }

    // The groups are switched before the helpers run, so the data group shows even when current is
    // null and its views keep whatever they held before.
    fun setData(data: TradingReliabilityTotals) {
        with(binding) {
            groupDataState.isVisible = true
            groupEmptyState.isGone = true
            setTradingReliabilityLevelAppearance(data)
            setSafetyScoreAppearance(data)
            setVaRScoreAppearance(data)

            // Extent score and trading days get only their numeric text, with no indicator or max
            // value.
            data.current
                ?.let { totalCurrent ->
                    extentScoreValue.text = totalCurrent.extentScore.value.toString()
                    tradingDaysValue.text = totalCurrent.tradingDays.value.toString()
                }
        }
    }

    // Only toggles the groups; no view contents are cleared, so a later setData shows the data
    // group again.
    fun showEmptyState() {
        with(binding) {
            groupDataState.isGone = true
            groupEmptyState.isVisible = true
        }
    }

    // Only the reliability, safety and VaR sections get shimmers; extent score and trading days
    // are left as they are.
    fun setViewShimmers() {
        with(binding) {
            layoutTradingReliabilityValues.setViewShimmerAnimated()
            trlScoreView.setViewShimmerAnimated()
            trlScoreLabel.setViewShimmerAnimated()

            layoutSafetyScoreValues.setViewShimmerAnimated()
            layoutVaRScoreValues.setViewShimmerAnimated()

            safetyScoreView.setViewShimmerAnimated()
            safetyScoreLabel.setViewShimmerAnimated()

            varScoreView.setViewShimmerAnimated()
            varScoreLabel.setViewShimmerAnimated()
        }
    }

    // Float division of value by max, so a max of 0 yields Infinity or NaN instead of throwing.
    private fun calculateScore(value: Int, max: Int): Float {
        return value.toFloat() / max.toFloat()
    }
}
