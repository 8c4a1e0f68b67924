/*
 * Renders the cumulative-return card: the rolling return percent, the active period, and the
 * stop-out count with the last stop-out date. The equity and unknown allocation types show a fixed
 * "unavailable for allocation type" text, hide the content and stop-out groups, and load nothing.
 * Every other case, including lot allocation and a null `lastFundDetails`, hides
 * `statsReturnLayout` while it observes the view model's total stats and fills the views on each
 * emission. Whether the stats have data switches the title between a plain performance label and a
 * cumulative label, and shows or hides the help icon to match.
 */
package com.miralio.investor.presentation.fund.details.overview.blocks

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.miralio.investor.R
import com.miralio.investor.data.utils.DateFormatter
import com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewFragment
import com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewViewModel
import unnamed.AllocationType
import unnamed.AmountFormatter
import unnamed.FragmentBlockItem
import unnamed.FundTotalStats
import unnamed.ItemFundDetailsStatReturnBinding
import unnamed.setDebounceClickListener
import unnamed.whenNonNull

class ReturnStatsBlock(
    private val viewModel: FundDetailsOverviewViewModel
) : FragmentBlockItem<ItemFundDetailsStatReturnBinding, FundDetailsOverviewFragment>() {

    override val id: String = "statistics_return"

    override val layoutRes: Int = R.layout.item_fund_details_stat_return

    private var stats: FundTotalStats? = null

    override val contentId: String = stats?.hashCode()?.toString() ?: ""

    /**
     * This uses the base class's nullable `binding` rather than the one passed to `onBind`, so it
     * does nothing while that binding is null. It toggles `statsReturnLayout`, not the root.
     */
    private fun setLoadingState(isLoading: Boolean) {
        binding?.statsReturnLayout?.isGone = isLoading
    }

    override fun onBind(
        binding: ItemFundDetailsStatReturnBinding,
        fragment: FundDetailsOverviewFragment
    ) {
        binding.statsCumulativeChartBtn.setDebounceClickListener {
            viewModel.onShowReturnChartClicked()
        }

        binding.statsCumulativeHelpImage.setDebounceClickListener {
            viewModel.onStatisticsCumulativeHelpClicked()
        }

        when (viewModel.lastFundDetails?.allocationType) {
            AllocationType.EQUITY_ALLOCATION,
            AllocationType.UNKNOWN -> {
                // This branch never touches `statsReturnLayout` visibility and never loads stats.
                binding.contentGroup.isVisible = false
                binding.stopoutGroup.isVisible = false
                binding.statsCumulativeText.setText(R.string.fund_details_statistics_fund_performance)
                binding.statsCumulativeHelpImage.isVisible = false
                binding.statsNoDataText.setText(R.string.fund_details_statistics_unavailable_for_allocation_type)
                binding.statsNoDataText.isVisible = true
            }

            else -> {
                setLoadingState(isLoading = true)
                viewModel.getFundTotalStats().observe(fragment.viewLifecycleOwner) { totalStats ->
                    stats = totalStats
                    setLoadingState(isLoading = false)
                    binding.statsReturnLayout.isVisible = totalStats != null
                    binding.contentGroup.isVisible = totalStats != null && totalStats.hasData
                    binding.statsNoDataText.isVisible = totalStats != null && !totalStats.hasData

                    // Null stats hide the layout and skip everything below, so the texts keep the
                    // values from earlier emissions.
                    if (totalStats == null) {
                        return@observe
                    }

                    // With no data, the title becomes the plain performance label and its help
                    // icon is hidden; with data, it becomes the cumulative label and the icon is
                    // shown.
                    if (!totalStats.hasData) {
                        binding.statsCumulativeText.setText(R.string.fund_details_statistics_fund_performance)
                        binding.statsCumulativeHelpImage.isVisible = false
                    } else {
                        binding.statsCumulativeText.setText(R.string.fund_details_statistics_cumulative)
                        binding.statsCumulativeHelpImage.isVisible = true
                    }

                    // The return percent is written on every non-null emission, even when
                    // `hasData` is false.
                    binding.statsCumulativePercentText.text = AmountFormatter.getBidiFormatter().unicodeWrap(
                        fragment.getString(R.string.percent_value_float, totalStats.returnRolling)
                    )

                    // The period reads "start - end", each date passed through
                    // `DateFormatter.formatDateDefault`. If this block does not set it, the period
                    // text keeps its earlier value.
                    whenNonNull(totalStats.startDate, totalStats.endDate) { startDate, endDate ->
                        val activeFrom = DateFormatter.formatDateDefault(startDate)
                        val activeTo = DateFormatter.formatDateDefault(endDate)
                        binding.statsCumulativePeriodText.text = "$activeFrom - $activeTo"
                    }

                    val stopOutCount = totalStats.stopOutCount
                    // Any non-zero count shows the stop-out group. `getQuantityString` picks the
                    // plural form from the count and also inserts it as the format argument. For
                    // example, 3 selects the form for 3 and shows "3".
                    if (stopOutCount != 0) {
                        binding.stopoutGroup.isVisible = true
                        binding.statsStopOutText.text = fragment.resources.getQuantityString(R.plurals.total_stop_outs, stopOutCount, stopOutCount)
                        val lastStopOut = totalStats.lastStopOutDate
                        // With no last stop-out date, the date text is not rewritten and keeps any
                        // previous value.
                        if (lastStopOut != null) {
                            binding.statsStopOutDateText.text =
                                AmountFormatter.formatStopOutsDate(binding.root.context, stopOutCount, lastStopOut)
                        }
                    } else {
                        binding.stopoutGroup.isVisible = false
                    }
                }
            }
        }
    }
}
