/*
 * Fills the trading reliability details screen from TradingReliabilityDetailsViewModel. Taps on
 * the summary widget's hints and on the history chart's controls go to the view model as method
 * references. The view model's live values are pushed back into the two widgets. Totals drive both
 * widgets, while the level's reports only supply the history chart's points. The close button and
 * the about section's link also hand their taps to the view model.
 */
package com.miralio.investor.presentation.fund.details.reliability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentTradingReliabilityDetailsBinding
import unnamed.StopOutEntry as DataPoint
import unnamed.setDebounceClickListener

@AndroidEntryPoint
class TradingReliabilityDetailsFragment :
    Hilt_TradingReliabilityDetailsFragment<FragmentTradingReliabilityDetailsBinding, TradingReliabilityDetailsViewModel>() {

    override val viewModel: TradingReliabilityDetailsViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentTradingReliabilityDetailsBinding.inflate(inflater, container, false)

    override fun bind(viewModel: TradingReliabilityDetailsViewModel) {
        binding.btnClose.setDebounceClickListener { viewModel.onBackPressed() }
        with(binding.trlWidget) {
            // Runs before any observer is registered, so it always comes ahead of the first
            // setData or showEmptyState on this widget.
            setViewShimmers()
            onReliabilityLevelHintClicked = viewModel::onReliabilityLevelHintClicked
            onVaRScoreHintClicked = viewModel::onVaRScoreHintClicked
            onSafetyScoreHintClicked = viewModel::onSafetyScoreHintClicked
            onSignificanceHintClicked = viewModel::onSignificanceHintClicked
            onExtentScoreHintClicked = viewModel::onExtentScoreHintClicked
            onTradingDaysHintClicked = viewModel::onTradingDaysHintClicked
        }
        with(binding.trlHistoryWidget) {
            onTryAgainClicked = viewModel::onTryAgainClicked
            onScrollBackButtonClicked = viewModel::onChartScrolledBack
            onScrollForwardButtonClicked = viewModel::onChartScrolledForward
            // The widget only reports the chosen period; its look changes through the
            // selectedPeriod observer below, once the view model emits the new value.
            onPeriodSelected = viewModel::setDailyReturnSelectionPeriod
        }
        viewModel.selectedPeriod.observe { binding.trlHistoryWidget.setSelectedPeriodAppearance(it) }
        viewModel.chartScrollBackVisible.observe { binding.trlHistoryWidget.setChartScrollBackButtonVisible(it) }
        viewModel.chartScrollForwardVisible.observe { binding.trlHistoryWidget.setChartScrollForwardButtonVisible(it) }
        viewModel.chartLoadingVisible.observe { binding.trlHistoryWidget.setLoading(it) }
        viewModel.chartErrorVisible.observe { binding.trlHistoryWidget.setErrorShown(it) }
        viewModel.tradingReliabilityLevel.observe { level ->
            binding.trlHistoryWidget.setDataPoints(level.reports.map { DataPoint(it.value.toFloat(), it.date.time) })
        }
        viewModel.tradingReliabilityTotals.observe { totals ->
            val current = totals.current
            // With no current totals only the summary shows its empty state; returning here leaves
            // the history widget's upper bounds, last-updated text and difference appearance at
            // whatever they held before.
            if (current == null) {
                binding.trlWidget.showEmptyState()
                return@observe
            }
            // The summary widget takes the whole totals, while the history widget gets only the
            // group upper bounds and the current entry.
            binding.trlWidget.setData(totals)
            binding.trlHistoryWidget.upperBounds = totals.groupUpperBounds
            binding.trlHistoryWidget.setLastUpdated(current.updated)
            binding.trlHistoryWidget.setDifferenceGroupAppearance(current)
        }
        // Each new id replaces the click listener, so "more" always opens the FAQ for the latest
        // id.
        viewModel.articleId.observe { id ->
            binding.aboutTrlWidget.isVisible = true
            binding.aboutTrlWidget.setOnMoreClickListener { viewModel.onTradingReliabilityFaqClicked(id) }
        }
    }
}
