/*
 * Extends the shared block adapter with four fee report rows, choosing a view type from each
 * item's class and building the matching holder for that type. Items of other classes, and view
 * types other than these and the summary type, fall through to BlockAdapter.
 */
package com.miralio.investor.presentation.investment.details.report

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.investor.presentation.common.blocks.BlockAdapter
import unnamed.ReportSummaryItem as BillingPeriodItem
import unnamed.ClosedPeriodsItem
import unnamed.DateRangeFilter
import unnamed.FeeReportChartRow
import unnamed.RowType as ScreenType
import unnamed.SummaryBlockViewHolder

class FeeReportAdapter : BlockAdapter() {

    private companion object {
        // Own view types continue after the ScreenType ordinals
        private var VIEW_TYPE = ScreenType.values().size
        /**
         * Post-increment hands out the counter's current value and then advances it; with, say,
         * five ScreenType values, the four types become 5, 6, 7 and 8.
         */
        private val VIEW_TYPE_CHART_VIEW = VIEW_TYPE++
        private val VIEW_TYPE_NO_FEE = VIEW_TYPE++
        private val VIEW_TYPE_CLOSED_PERIODS = VIEW_TYPE++
        private val VIEW_TYPE_BILLING_PERIOD = VIEW_TYPE++
    }

    override fun getItemViewType(position: Int) = with(getItem(position)) {
        when (this) {
            is FeeReportChartRow -> VIEW_TYPE_CHART_VIEW
            is DateRangeFilter -> VIEW_TYPE_NO_FEE
            is ClosedPeriodsItem -> VIEW_TYPE_CLOSED_PERIODS
            is BillingPeriodItem -> VIEW_TYPE_BILLING_PERIOD
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // The summary ordinal is handled here with a SummaryBlockViewHolder instead of being
            // passed on to the base adapter.
            ScreenType.SUMMARY.ordinal -> SummaryBlockViewHolder(parent)
            VIEW_TYPE_CHART_VIEW -> FeeChartViewHolder(parent)
            VIEW_TYPE_NO_FEE -> NoFeeViewHolder(parent)
            VIEW_TYPE_CLOSED_PERIODS -> ClosedPeriodsViewHolder(parent)
            VIEW_TYPE_BILLING_PERIOD -> FeeReportViewHolder(parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
}
