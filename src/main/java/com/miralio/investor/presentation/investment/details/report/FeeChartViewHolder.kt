/*
 * Shows a fee report row as a line chart plus a panel of profit figures for the point the user
 * picks. The constructor inflates the block binding, creates the chart in code and splices it into
 * the inflated constraint layout beneath the threshold value. onBind hands the row's points to the
 * chart and registers a selection listener. Each selection then calls onPointSelected or
 * onPointUnselected, which rewrite the same text views and swap the hint with the paid group. The
 * binding casts hold because the constructor passes a BlockFeeReportChartBinding to the base
 * class.
 */
package com.miralio.investor.presentation.investment.details.report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.miralio.investor.R
import com.miralio.investor.charts.ChartView
import unnamed.AmountFormatter
import unnamed.BidiTextFormatter
import unnamed.BlockFeeReportChartBinding
import unnamed.ChartSelectionListener
import unnamed.ChartThemes
import unnamed.FeeReportChartRow
import unnamed.ProfitSummaryItem
import unnamed.SummaryBlockItem
import unnamed.SummaryBlockViewHolder
import unnamed.dpToPx
import unnamed.setDebounceClickListener

internal class FeeChartViewHolder(parent: ViewGroup) :
    SummaryBlockViewHolder(BlockFeeReportChartBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    /**
     * Built once per holder and reused across binds; only its data points and selection listener
     * change in onBind.
     */
    private val chartView = ChartView(parent.context)
    private val bidiFormatter: BidiTextFormatter =
        BidiTextFormatter.getInstance()

    init {
        with(binding as BlockFeeReportChartBinding) {
            // The id must be set before the ConstraintSet below is cloned, because connect looks
            // the chart up by this id.
            chartView.id = R.id.blockSummary2Chart
            chartView.chartType = ChartView.ChartType.LINE_STRAIGHT_DIFF
            chartView.theme = ChartThemes.getDefaultTheme(context, chartView.chartType)
            // Insert the chart at the position of the threshold value and anchor it below that value
            val parent = blockSummaryProfitThresholdValue.parent as ViewGroup
            // Passing this child index to addView places the chart just before the threshold value
            // in child order.
            val index = parent.indexOfChild(blockSummaryProfitThresholdValue)
            // The chart has a fixed height of 154 dp, converted to pixels through dpToPx, and its
            // width matches the parent.
            val height = context.dpToPx(154)
            val lp = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height).apply {
                val leftRightMargin = context.dpToPx(2f)
                setMargins(leftRightMargin, context.dpToPx(16f), leftRightMargin, 0)
            }
            constraintLayout.addView(chartView, index, lp)
            // The set is cloned after addView so that it already contains the chart; only the
            // chart's top edge is connected here.
            ConstraintSet().apply {
                clone(constraintLayout)
                connect(chartView.id, ConstraintSet.TOP, blockSummaryProfitThresholdValue.id, ConstraintSet.BOTTOM)
                applyTo(constraintLayout)
            }
        }
    }

    private fun onPointSelected(point: ProfitSummaryItem) = with(binding as BlockFeeReportChartBinding) {
        // Zero profit since inception counts as positive, but zero incremental profit does not.
        // For example, incremental 0 with inception 500 gives the no-incremental text, incremental
        // 0 with inception -200 gives the carried text, and incremental 120 gives the fee formula.
        val isPositiveProfitSinceInception = point.profitSinceInception >= 0
        val isPositiveIncremental = point.incrementalProfitValue > 0
        blockSummary2SubTitleText.text =
            if (isPositiveIncremental) {
                // The formula receives the incremental amount and the commission percent, each
                // bidi-wrapped so it reads correctly inside right-to-left text; a null wrap result
                // becomes empty text.
                context.getString(
                    R.string.investment_details_fee_formula,
                    bidiFormatter.unicodeWrap(
                        AmountFormatter.formatAmountWithCurrency(point.incrementalProfitValue.toDouble())
                    ) ?: "",
                    bidiFormatter.unicodeWrap(
                        context.getString(
                            R.string.percent_value_int, point.commissions
                        )
                    ) ?: ""
                )
            } else {
                if (isPositiveProfitSinceInception) {
                    context.getString(R.string.investment_details_no_incremental)
                } else {
                    context.getString(R.string.investment_details_due_to_carried)
                }
            }
        // Selecting a point hides the hint and reveals the paid group; onPointUnselected reverses
        // both.
        blockSummaryLayoutHint.isVisible = false
        blockSummaryGroupPaid.isVisible = true
        blockSummary2ValueText.text =
            bidiFormatter.unicodeWrap(AmountFormatter.formatAmountWithCurrency(point.value.toDouble()))
        blockSummaryProfitSinceInceptionValue.text =
            bidiFormatter.unicodeWrap(AmountFormatter.formatAmountWithCurrency(point.profitSinceInception.toDouble()))
        blockSummaryProfitThresholdValue.text =
            bidiFormatter.unicodeWrap(AmountFormatter.formatAmountWithCurrency(point.thresholdProfitValue.toDouble()))
        // This uses the same threshold as the subtitle, so a dash stands in for zero or negative
        // incremental profit.
        blockSummaryIncrementalProfitValue.text =
            if (point.incrementalProfitValue <= 0) {
                root.context.getString(R.string.dash)
            } else {
                bidiFormatter.unicodeWrap(AmountFormatter.formatAmountWithCurrency(point.incrementalProfitValue.toDouble()))
            }
    }

    /**
     * Clears the three profit values but leaves the subtitle and main value text as they were last
     * set.
     */
    private fun onPointUnselected() = with(binding as BlockFeeReportChartBinding) {
        blockSummaryLayoutHint.isVisible = true
        blockSummaryGroupPaid.isVisible = false
        blockSummaryProfitSinceInceptionValue.text = ""
        blockSummaryProfitThresholdValue.text = ""
        blockSummaryIncrementalProfitValue.text = ""
    }

    /**
     * Runs on every bind of a recycled holder, so every click and selection listener is replaced
     * to point at the item now bound.
     */
    override fun onBind(item: SummaryBlockItem) = with(binding as BlockFeeReportChartBinding) {
        super.onBind(item)
        if (item is FeeReportChartRow) {
            // Each hint tap goes through the row's optional hintClickListener, so a row without
            // one ignores the tap.
            blockSummaryProfitSinceInceptionHintIcon.setDebounceClickListener {
                item.hintClickListener?.onProfitSinceInceptionHintClicked()
            }
            blockSummaryProfitThresholdHintIcon.setDebounceClickListener {
                item.hintClickListener?.onProfitThresholdHintClicked()
            }
            blockSummaryIncrementalProfitHintIcon.setDebounceClickListener {
                item.hintClickListener?.onIncrementalProfitHintClicked()
            }
            blockSummary2Hint.setDebounceClickListener {
                item.hintClickListener?.onHintClicked()
            }
            chartView.dataPoints = item.feeReportChartItems
            // The new listener captures this item, so chart selections report to the current row's
            // chartClickListener.
            chartView.chartPointSelectListener = object : ChartSelectionListener {
                override fun onChartDataPointSelected(point: ProfitSummaryItem?) {
                    super.onChartDataPointSelected(point)
                    if (point == null) {
                        onPointUnselected()
                    } else {
                        onPointSelected(point = point)
                        // A point without text is reported as an empty string.
                        item.chartClickListener?.onPointSelected(point.text ?: "")
                    }
                }
            }
        } else {
            // Any other SummaryBlockItem gets an empty chart.
            chartView.dataPoints = listOf()
        }
    }
}
