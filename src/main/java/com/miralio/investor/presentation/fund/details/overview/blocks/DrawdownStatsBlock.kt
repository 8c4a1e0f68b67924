/*
 * Renders the maximum-drawdown card of the fund overview, choosing from the fund's allocation type
 * between a fixed "unavailable" message, a fixed "no data" message, or live figures. The lot,
 * equity and unknown types set their views at once and load nothing. Every other case first hides
 * the whole card, then combines the view model's total stats with its drawdown-chart flag and
 * redraws visibility and the percent each time either value changes. The latest stats are kept in
 * `stats` so `contentId` follows the data.
 */
package com.miralio.investor.presentation.fund.details.overview.blocks

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.miralio.investor.R
import com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewFragment
import com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewViewModel
import unnamed.AllocationType
import unnamed.AmountFormatter
import unnamed.FragmentBlockItem
import unnamed.FundTotalStats
import unnamed.ItemFundDetailsStatDrawdownBinding
import unnamed.combine
import unnamed.setDebounceClickListener

class DrawdownStatsBlock(
    private val viewModel: FundDetailsOverviewViewModel
) : FragmentBlockItem<ItemFundDetailsStatDrawdownBinding, FundDetailsOverviewFragment>() {

    override val id: String = "statistics_drawdown"

    override val layoutRes: Int = R.layout.item_fund_details_stat_drawdown

    private var stats: FundTotalStats? = null

    /**
     * This is a getter, so it is recomputed on each read: "" until stats arrive, then the hash of
     * the latest stats.
     */
    override val contentId: String get() = stats?.hashCode()?.toString() ?: ""

    override fun onBind(
        binding: ItemFundDetailsStatDrawdownBinding,
        fragment: FundDetailsOverviewFragment
    ) {
        binding.btnShowChart.setDebounceClickListener {
            viewModel.onShowDrawDownChartClicked()
        }

        binding.ivTitleHelp.setDebounceClickListener {
            viewModel.onStatisticsDrawDownHelpClicked()
        }

        // When `lastFundDetails` is null there is no allocation type, and the `when` falls to the
        // `else` branch, which loads stats.
        when (viewModel.lastFundDetails?.allocationType) {
            AllocationType.LOT_ALLOCATION -> {
                setLoadingState(binding = binding, isLoading = false)
                binding.contentGroup.isVisible = false
                binding.tvNoData.isVisible = false
                binding.tvUnavailable.isVisible = true
            }

            AllocationType.EQUITY_ALLOCATION,
            AllocationType.UNKNOWN -> {
                setLoadingState(binding = binding, isLoading = false)
                binding.contentGroup.isVisible = false
                binding.tvUnavailable.isVisible = false
                binding.tvNoData.isVisible = true
            }

            else -> {
                setLoadingState(binding = binding, isLoading = true)
                // The observer below ignores its value, so every view update happens inside this
                // combining lambda, bound to `viewLifecycleOwner`.
                combine(
                    viewModel.getFundTotalStats(),
                    viewModel.getHasDrawDownChartDataLive()
                ) { totalStats, hasData ->
                    stats = totalStats
                    setLoadingState(binding = binding, isLoading = false)
                    binding.root.isVisible = totalStats != null
                    // When stats exist, the content and the no-data text exclude each other. Null
                    // stats hide both, along with the root.
                    binding.contentGroup.isVisible = totalStats != null && totalStats.hasData
                    binding.tvNoData.isVisible = totalStats != null && !totalStats.hasData

                    if (totalStats == null) {
                        return@combine
                    }
                    // `hasData` is nullable. True shows the percent. False hides the content and
                    // shows no-data. Null hides both. Example: `totalStats.hasData` true with
                    // `hasData` false shows only the no-data text.
                    if (hasData == true) {
                        // `unicodeWrap` adds direction marks so the number and its % sign keep
                        // their order inside right-to-left text.
                        binding.tvDrawdownPercent.text = AmountFormatter.getBidiFormatter().unicodeWrap(
                            fragment.getString(R.string.percent_value_float, totalStats.maxDrawDown)
                        )
                    } else {
                        binding.contentGroup.isVisible = false
                        binding.tvNoData.isVisible = hasData == false
                    }
                }.observe(fragment.viewLifecycleOwner) {
                    // ignore
                }
            }
        }
    }

    /**
     * Passing false only makes the root visible; it does not restore the other child views.
     */
    private fun setLoadingState(binding: ItemFundDetailsStatDrawdownBinding, isLoading: Boolean) {
        binding.root.isGone = isLoading
    }
}
