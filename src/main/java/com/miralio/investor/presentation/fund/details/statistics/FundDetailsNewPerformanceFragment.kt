/*
 * Shows the fund's daily-return line chart with its titles and date range, all fed from
 * FundDetailsNewPerformanceViewModel. The chart starts empty, and each stats emission switches
 * between the chart, the no-data text and the retry link. A touch on the chart selects a point,
 * which is tracked and handed to the view model, which then updates the titles. A load error shows
 * the retry link, which reloads the stats through the view model.
 */
package com.miralio.investor.presentation.fund.details.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.investor.charts.ChartView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ChartTouchListener
import unnamed.FundDetailsPerformanceBinding
import unnamed.StopOutEntry
import unnamed.setDebounceClickListener

@AndroidEntryPoint
class FundDetailsNewPerformanceFragment :
    Hilt_FundDetailsNewPerformanceFragment<FundDetailsPerformanceBinding, FundDetailsNewPerformanceViewModel>() {

    override val viewModel: FundDetailsNewPerformanceViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FundDetailsPerformanceBinding.inflate(inflater, container, false)

    override fun bind(viewModel: FundDetailsNewPerformanceViewModel) {
        binding.aboutCumulativeReturnWidget.onMoreDetailsClickListener = viewModel::onReturnMoreDetailsClicked
        binding.tryAgainTextView.setDebounceClickListener { viewModel.loadReturnStats() }
        binding.chartView.apply {
            setChartType(ChartView.ChartType.LINE_CUBIC)
            // Set up front so the chart shows its empty state until the first stats emission.
            setEmptyState(true)
            setChartTouchListener(object : ChartTouchListener {
                // Every selection is tracked as a one-finger touch, and only the first point goes
                // to the view model.
                override fun onChartDataPointsSelected(point1: StopOutEntry?, point2: StopOutEntry?) {
                    viewModel.trackOneFingerTouchEvent()
                    viewModel.setDailyReturnChartSelectedPoints(point1)
                }
            })
        }
        viewModel.dailyReturnStats.observe { stats ->
            val hasData = stats != null && stats.items.isNotEmpty()
            binding.chartView.setEmptyState(!hasData)
            binding.statsNoDataText.isVisible = !hasData
            // Null stats leave the retry link's visibility and the chart's previous points as they
            // were.
            if (stats != null) {
                binding.tryAgainTextView.isVisible = false
                binding.chartView.setDataPoints(stats.items.map { StopOutEntry(it.value, it.date, isSelectable = it.isSelectable) })
            }
            // Called on every emission so the chart redraws after its empty state or points
            // change.
            binding.chartView.invalidate()
        }
        viewModel.dateTitle.observe { binding.chartTypeText.text = it }
        viewModel.percentTitle.observe { binding.statsValueText.text = it }
        viewModel.dateFromToText.observe { binding.dateFromToText.text = it }
        // The pair's first element fills the start label and the second the end label.
        viewModel.periodFromToText.observe {
            binding.dateFromText.text = it.first
            binding.dateToText.text = it.second
        }
        viewModel.lineChartVisibleValuesCount.observe { binding.chartView.setVisibleValuesCount(it) }
        // The error value is ignored; the chart's empty state is left unchanged, and the retry
        // link stays until the next non-null stats hides it.
        viewModel.errorLoadingChart.observe {
            binding.tryAgainTextView.isVisible = true
            binding.statsNoDataText.isVisible = false
        }
    }

    companion object {
        /**
         * Takes no arguments; the view model supplies all data.
         */
        fun newInstance() = FundDetailsNewPerformanceFragment()
    }
}
