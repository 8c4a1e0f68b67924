/*
 * Drives the visibility and coloring of a statistics screen through the StatsView callbacks.
 * Assigning state first optionally hides every widget through hideAll. It then shows the date,
 * value or no-data texts depending on whether the visible chart is empty, and finally turns on the
 * widgets for the chosen performance mode. setSelectedPeriod and setupChartTheme are separate
 * helpers that work on the binding's period labels and on a chart's theme directly.
 */
package unnamed

import com.miralio.investor.R
import com.miralio.investor.charts.ChartView

class StatsPresenter(
    private val views: StatsView,
    private val hideAll: Boolean = true,
) {

    /**
     * Resets all five period labels to the black theme attribute, then colors only the chosen
     * range's label with the blue-whale attribute. The when has no else branch, so every TimeRange
     * value needs a label here.
     */
    fun setSelectedPeriod(period: TimeRange, binding: FragmentFundDetailsStatisticsBinding) {
        val context = binding.root.context
        val textDefaultColor = context.colorThemed(R.attr.colorBlack)

        binding.statsPeriod1mText.setTextColor(textDefaultColor)
        binding.statsPeriod3mText.setTextColor(textDefaultColor)
        binding.statsPeriod6mText.setTextColor(textDefaultColor)
        binding.statsPeriod1yText.setTextColor(textDefaultColor)
        binding.statsPeriodAllTimeText.setTextColor(context.colorThemed(R.attr.colorBlack))

        val periodView = when (period) {
            TimeRange.Month1 -> binding.statsPeriod1mText
            TimeRange.Month3 -> binding.statsPeriod3mText
            TimeRange.Month6 -> binding.statsPeriod6mText
            TimeRange.Year1 -> binding.statsPeriod1yText
            TimeRange.AllTime -> binding.statsPeriodAllTimeText
        }

        periodView.setTextColor(context.colorThemed(R.attr.colorBlueWhale))
    }

    /**
     * Mode currently shown. The setter reapplies all visibility rules on every assignment, even
     * when the value is unchanged. The initial value does not run the setter, so nothing is laid
     * out until state is first assigned.
     */
    var state: PerformanceMode = PerformanceMode.RETURN_CUMULATIVE
        set(newState) {
            field = newState
            // With hideAll false, widgets left over from a previous mode are not reset; only those
            // set below change.
            if (hideAll) {
                hideAll()
            }
            // In both modes, an empty visible chart hides the date and value texts and shows the
            // no-data text instead.
            val visibleChartViewEmpty = views.isVisibleChartViewEmpty()
            views.setStatsDateTextIsVisible(!visibleChartViewEmpty)
            views.setStatsValueTextIsVisible(!visibleChartViewEmpty)
            views.setStatsNoDataTextIsVisible(visibleChartViewEmpty)
            when (newState) {
                // Cumulative mode shows the line chart, its disclaimer and the about widget. The
                // period labels appear only when the chart has data, and the tap hint follows the
                // view's own isChartTapHintVisible answer.
                PerformanceMode.RETURN_CUMULATIVE -> {
                    views.setChartWidgetVisible(true)
                    views.setStatsLineChartViewIsInvisible(false)
                    views.setStatsPeriodTextGroupIsVisible(!visibleChartViewEmpty)
                    views.setStatsAboutCumulativeReturnWidgetVisible(true)
                    views.setStatsLineChartDisclaimerVisible(true)
                    views.setTapHintVisible(isVisible = views.isChartTapHintVisible())
                }
                // Drawdown mode hides the chart widget and shows the unavailable notice. It keeps
                // the drawdown chart, its scroll button, the month list, the about text and the
                // tap hint off.
                PerformanceMode.DRAWDOWN_MONTHLY -> {
                    views.setChartWidgetVisible(false)
                    views.setStatsDrawDownUnavailableVisible(true)
                    views.setStatsDrawDownChartViewIsInvisible(true)
                    views.setStatsDrawDownScrollBtnIsVisible(false)
                    views.setStatsMonthRecyclerViewIsVisible(false)
                    views.setStatsAboutDrawdownIsVisible(false)
                    views.setTapHintVisible(isVisible = false)
                }
            }
        }

    /**
     * Sets every toggle StatsView declares to hidden. The line and drawdown charts use the
     * "invisible" setters, which take true to hide.
     */
    private fun hideAll() {
        views.setChartWidgetVisible(false)
        views.setStatsDateTextIsVisible(false)
        views.setStatsValueTextIsVisible(false)
        views.setStatsNoDataTextIsVisible(false)
        views.setStatsLineChartViewIsInvisible(true)
        views.setStatsLineChartDisclaimerVisible(false)
        views.setStatsChartScrollBtnIsVisible(false)
        views.setStatsDrawDownUnavailableVisible(false)
        views.setStatsDrawDownChartViewIsInvisible(true)
        views.setStatsDrawDownScrollBtnIsVisible(false)
        views.setStatsPeriodTextGroupIsVisible(false)
        views.setStatsAboutCumulativeReturnWidgetVisible(false)
        views.setStatsAboutDrawdownIsVisible(false)
        views.setStatsMonthRecyclerViewIsVisible(false)
        views.setTapHintVisible(isVisible = false)
    }

    /**
     * Picks the empty theme when the chart has no data. Otherwise it takes the default theme and,
     * if that theme is a ChartColorScheme, sets its line color from isPositiveTotal; other theme
     * types are applied unchanged.
     */
    fun setupChartTheme(chartView: ChartView, isPositiveTotal: Boolean = true) {
        val chartType = chartView.chartType
        val theme = when {
            chartView.isEmpty() -> chartView.context.let { ChartThemes.getEmptyTheme(it, chartType) }
            else -> chartView.context.let {
                ChartThemes.getDefaultTheme(it, chartType)
                    .apply { (this as? ChartColorScheme)?.lineColor = ChartThemes.getLineColor(it, isPositiveTotal) }
            }
        }
        chartView.setTheme(theme)
    }

    /**
     * Callbacks the presenter uses to read and toggle widgets; isVisibleChartViewEmpty is queried
     * on every state assignment.
     */
    interface StatsView {
        fun isVisibleChartViewEmpty(): Boolean

        fun setChartWidgetVisible(isVisible: Boolean)
        fun setStatsDateTextIsVisible(isVisible: Boolean)
        fun setStatsValueTextIsVisible(isVisible: Boolean)
        fun setStatsNoDataTextIsVisible(isVisible: Boolean)
        fun setStatsLineChartViewIsInvisible(isInvisible: Boolean)
        fun setStatsLineChartDisclaimerVisible(isVisible: Boolean)
        fun setStatsChartScrollBtnIsVisible(isVisible: Boolean)
        fun setStatsDrawDownUnavailableVisible(isVisible: Boolean)
        fun setStatsDrawDownChartViewIsInvisible(isInvisible: Boolean)
        fun setStatsDrawDownScrollBtnIsVisible(isVisible: Boolean)
        fun setStatsPeriodTextGroupIsVisible(isVisible: Boolean)
        fun setStatsAboutCumulativeReturnWidgetVisible(isVisible: Boolean)
        fun setStatsAboutDrawdownIsVisible(isVisible: Boolean)
        fun setStatsMonthRecyclerViewIsVisible(isVisible: Boolean)

        fun setTapHintVisible(isVisible: Boolean)
        fun isChartTapHintVisible(): Boolean

        fun getStatsMonthRecyclerItemCount(): Int

        fun isMonthlyDrawDownScrollBtnVisible(): Boolean
    }
}
