/*
 * Shows a fund's performance in two modes chosen by a two-item selector: a cumulative return line
 * chart and a monthly drawdown bar chart. bind wires the click listeners and then observes the
 * view model; each stats update passes through setChartData, which maps items to chart points,
 * switches the empty state and picks a positive or negative theme, and then re-applies the current
 * mode through setState. Visibility decisions go through the StatsPresenter created in onAttach,
 * which reads and toggles views through viewVisibilityProvider. The presenter's state and
 * isPositiveTotal are shared by the observers and listeners. The fund ID from the arguments bundle
 * reaches the view model only after every observer is registered.
 */
package com.miralio.investor.presentation.fund.details.statistics

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.investor.R
import com.miralio.investor.charts.ChartView
import com.miralio.investor.presentation.extensions.contains
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import unnamed.ChartTouchListener
import unnamed.DailyReturnStats
import unnamed.StopOutEntry as DataPoint
import unnamed.FragmentFundDetailsStatisticsBinding as FundDetailsPerformanceBinding
import unnamed.PerformanceMode
import unnamed.StatsPresenter
import unnamed.TimeRange
import unnamed.dpToPx
import unnamed.setDebounceClickListener

@AndroidEntryPoint
class FundDetailsPerformanceFragment :
    Hilt_FundDetailsPerformanceFragment<FundDetailsPerformanceBinding, FundDetailsStatisticsViewModel>() {

    /**
     * Scoped to this fragment, so the drawdown listener and the visibility provider read the same
     * instance that bind receives.
     */
    override val viewModel: FundDetailsStatisticsViewModel by viewModels()

    /**
     * Pixel value passed to isChartScrollButtonVisible together with the drawdown chart's scroll
     * offset.
     */
    private var minOffset = 0
    private lateinit var viewStateController: StatsPresenter

    private var isReturnActiveDailyChart: Boolean = true
    /**
     * Sign of the line chart's latest totals, kept so later theme resets (no data, chart type
     * change) keep the same colours; starts as positive.
     */
    private var isPositiveTotal: Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Converted once here because a Context is needed to turn 10 dp into pixels.
        minOffset = context.dpToPx(10)
        // Created before bind runs; viewVisibilityProvider is a property initialised during
        // construction, so it already exists at this point.
        viewStateController = StatsPresenter(viewVisibilityProvider)
    }

    /**
     * Inflated with attachToParent false; the fragment framework adds the root view itself.
     */
    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FundDetailsPerformanceBinding =
        FundDetailsPerformanceBinding.inflate(inflater, container, false)

    override fun bind(viewModel: FundDetailsStatisticsViewModel) {
        binding.root.setInterceptTouchEventListener(interceptTouchEventListener)
        // Each period label sends its range to the view model; the highlight follows the
        // selectedPeriod observer below.
        binding.statsPeriod1mText.setOnClickListener { viewModel.setDailyReturnSelectionPeriod(TimeRange.Month1, true) }
        binding.statsPeriod3mText.setOnClickListener { viewModel.setDailyReturnSelectionPeriod(TimeRange.Month3, true) }
        binding.statsPeriod6mText.setOnClickListener { viewModel.setDailyReturnSelectionPeriod(TimeRange.Month6, true) }
        binding.statsPeriod1yText.setOnClickListener { viewModel.setDailyReturnSelectionPeriod(TimeRange.Year1, true) }
        binding.statsPeriodAllTimeText.setOnClickListener { viewModel.setDailyReturnSelectionPeriod(TimeRange.AllTime, true) }
        binding.statsDrawDownScrollBtn.setOnClickListener { binding.statsDrawDownChartView.scrollToLeftOneScreen() }
        binding.aboutCumulativeReturnWidget.onMoreDetailsClickListener = MoreDetailsClickListener(viewModel)
        // Hides the hint right away, then tells the view model it was closed.
        binding.iconCloseHint.setDebounceClickListener {
            binding.layoutTapHint.isVisible = false
            viewModel.onHintClosed()
        }

        binding.statsSelectorView.apply {
            addItem(getString(R.string.investment_details_caption_return))
            addItem(getString(R.string.fund_details_statistics_drawdown))
            // Positions follow the addItem order: 0 is return and 1 is drawdown. openTabLiveData
            // selects the same indices, and other positions are ignored.
            setSelectionListener { position ->
                when (position) {
                    0 -> setState(PerformanceMode.RETURN_CUMULATIVE)
                    1 -> setState(PerformanceMode.DRAWDOWN_MONTHLY)
                }
            }
        }

        viewModel.dateTitle.observe(viewLifecycleOwner) {
            binding.statsDateText.text = it
        }

        // percentTitle and relativeAndAbsoluteChangeText share one slot, so whichever emits last
        // decides whether the single text or the box is shown.
        viewModel.percentTitle.observe(viewLifecycleOwner) {
            binding.statsValueText.isVisible = true
            binding.box.isVisible = false
            binding.statsValueText.text = it
        }

        viewModel.relativeAndAbsoluteChangeText.observe(viewLifecycleOwner) {
            binding.statsValueText.isVisible = false
            binding.box.isVisible = true
            // A null pair clears both texts instead of hiding the box.
            binding.absoluteChangeText.text = it?.first
            binding.relativeChangeText.text = it?.second
        }

        // Set up as empty before any data arrives; the theme uses isPositiveTotal, which is still
        // true here.
        binding.statsLineChartView.apply {
            setChartType(ChartView.ChartType.LINE_CUBIC)
            setMultiSelectionEnabled(true)
            setEmptyState(true)
            viewStateController.setupChartTheme(this, isPositiveTotal)
        }
        viewModel.dailyReturnStats.observe(viewLifecycleOwner) { returnStats ->
            val isAvailable = returnStats?.items?.isNotEmpty() == true

            // With no data the chart returns to cubic, undoing any straight type set by
            // lineChartVisibleValuesCount.
            if (!isAvailable) {
                binding.statsLineChartView.run {
                    setChartType(ChartView.ChartType.LINE_CUBIC)
                    viewStateController.setupChartTheme(this, isPositiveTotal)
                }
            }
            setChartData(binding.statsLineChartView, returnStats)
            // setState runs again only while return is the current mode, so the presenter
            // refreshes visibility without an update for the hidden chart switching modes.
            if (viewStateController.state == PerformanceMode.RETURN_CUMULATIVE) {
                setState(PerformanceMode.RETURN_CUMULATIVE)
            }
        }
        // 35 is the cut-off: for example, 30 visible values draw cubic and 36 draw straight. The
        // count is applied only when the chart has data.
        viewModel.lineChartVisibleValuesCount.observe(viewLifecycleOwner) {
            binding.statsLineChartView.setChartType(
                if (it <= 35) ChartView.ChartType.LINE_CUBIC else ChartView.ChartType.LINE_STRAIGHT
            )
            viewStateController.setupChartTheme(binding.statsLineChartView, isPositiveTotal)
            if (!binding.statsLineChartView.isEmpty()) {
                binding.statsLineChartView.setVisibleValuesCount(it)
            }
        }

        binding.statsLineChartView.setChartTouchListener(LineChartTouchListener(viewModel))

        viewModel.selectedPeriod.observe(viewLifecycleOwner) {
            viewStateController.setSelectedPeriod(
                period = it,
                binding = binding
            )
        }

        // The drawdown chart is themed without a sign argument, both here and whenever it gets
        // data.
        binding.statsDrawDownChartView.apply {
            setChartType(ChartView.ChartType.BAR_DOWN)
            setChartTouchListener(monthlyDrawDownChartListener)
            setEmptyState(true)
            viewStateController.setupChartTheme(this)
        }
        // Mirrors the line chart observer, but only re-applies the mode while drawdown is active.
        viewModel.monthlyDrawDownStats.observe(viewLifecycleOwner) { returnStats ->
            setChartData(binding.statsDrawDownChartView, returnStats)
            if (viewStateController.state == PerformanceMode.DRAWDOWN_MONTHLY) {
                setState(PerformanceMode.DRAWDOWN_MONTHLY)
            }
        }
        viewModel.monthlyDrawDownData.observe(viewLifecycleOwner) {
            binding.monthlyDrawdownWidget.setItems(it)
        }
        viewModel.openTabLiveData.observe(viewLifecycleOwner) { isReturnOpen ->
            binding.statsSelectorView.selectItem(if (isReturnOpen) 0 else 1)
        }
        // Applies the presenter's current mode once, so views match it before any data arrives.
        setState(viewStateController.state)
        // A missing argument gives fund ID 0.
        val id = arguments?.getLong(KEY_FUND_ID) ?: 0L
        viewModel.setFundId(id)
    }

    /**
     * Handles null and empty stats the same way: empty state, default theme and a hidden
     * update-frequency text.
     */
    private fun setChartData(chartView: ChartView, stats: DailyReturnStats?) {
        if (stats == null || stats.items.isEmpty()) {
            chartView.setEmptyState(true)
            viewStateController.setupChartTheme(chartView)
            // Both charts share statsUpdateFrequencyText, so the most recent call for either chart
            // decides whether it shows.
            binding.statsUpdateFrequencyText.isVisible = false
        } else {
            chartView.setEmptyState(false)
            val data = stats.items.map {
                DataPoint(
                    it.value,
                    it.date,
                    it.stopOutCount
                )
            }
            chartView.setDataPoints(data)

            val totals = stats.totals
            // Null totals count as 0 and give the positive theme; a current value of -2.5 gives
            // the negative one.
            val isPositive = (totals?.currentValue ?: 0f) >= 0f
            // Identity check, so only the line chart's sign is remembered for later theme resets.
            if (chartView === binding.statsLineChartView) isPositiveTotal = isPositive
            viewStateController.setupChartTheme(chartView, isPositive)

            binding.statsUpdateFrequencyText.isVisible = true
        }
        // Redraws in both branches, so an empty state replaces points that were drawn before.
        chartView.invalidate()
    }

    /**
     * Stores the mode in the presenter before the view model sees it, so presenter callbacks read
     * the new mode.
     */
    private fun setState(state: PerformanceMode) {
        viewStateController.state = state
        if (state == PerformanceMode.RETURN_CUMULATIVE) {
            isReturnActiveDailyChart = state == PerformanceMode.RETURN_CUMULATIVE
        }
        viewModel.setState(state)
    }

    /**
     * Forwards only the first selected point. The scroll offset is kept so the scroll button can
     * be re-evaluated on each scroll.
     */
    private val monthlyDrawDownChartListener = object : ChartTouchListener {

        private var offset = 0f

        override fun onChartDataPointsSelected(point1: DataPoint?, point2: DataPoint?) {
            viewModel.setMonthlyDrawDownSelectedPoint(point1)
        }

        override fun onOffsetChanged(offset: Float) {
            this.offset = offset
            // Recomputed on every offset change.
            binding.statsDrawDownScrollBtn.isVisible = isChartScrollBtnVisible
        }

        // Getters run on each read, so the provider always gets the view model's current answer
        // rather than a cached value.
        val isChartScrollBtnVisible get() = viewModel.isChartScrollButtonVisible(offset, minOffset)

        val isStopOutTextVisible get() = viewModel.isStopOutLabelVisible()
        val isTapHintVisible get() = viewModel.isTapChartHintVisible()
    }

    // Keeps the scroll view from taking horizontal drags that start on a touchable chart.
    private val interceptTouchEventListener: (event: MotionEvent) -> Boolean = object : (MotionEvent) -> Boolean {

        // -1 marks "no gesture started"; both values are reset on ACTION_UP.
        private var xStart = -1f
        private var yStart = -1f

        override fun invoke(event: MotionEvent): Boolean {
            // Acts only on touches over a chart whose touches are enabled. It always returns
            // false, so events still reach their targets.
            if (isMotionEventInChartView(binding.root, event)) {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        xStart = event.getX();
                        yStart = event.getY();
                    }
                    else -> {
                        val xDiff: Float = abs(event.getX() - xStart)
                        val yDiff: Float = abs(event.getY() - yStart)
                        // A mostly horizontal move makes root and its ancestors stop intercepting.
                        // For example, dx 40 and dy 10 gives true; dx 5 and dy 30 gives false, so
                        // the scroll view can take the gesture back.
                        binding.root.requestDisallowInterceptTouchEvent(xDiff > yDiff)
                        if (event.actionMasked == MotionEvent.ACTION_UP) {
                            xStart = -1f
                            yStart = -1f
                        }
                    }
                }
            }
            return false
        }

        // Depth-first search that stops at the first matching child. A view that is neither a
        // ViewGroup nor a ChartView is a miss, and a hit chart counts only when isTouchesEnabled.
        private fun isMotionEventInChartView(view: View, event: MotionEvent): Boolean {
            return if (view is ViewGroup) {
                var result = false
                for (i in 0 until view.childCount) {
                    result = isMotionEventInChartView(view.getChildAt(i), event)
                    if (result) {
                        break
                    }
                }
                result
            } else {
                (view as? ChartView)?.let {
                    if (view.contains(event)) view.isTouchesEnabled else false
                } ?: false
            }
        }
    }

    /**
     * Callbacks the presenter uses to query and toggle views in this binding. Every call reads
     * binding, so they must only run while the view exists.
     */
    private val viewVisibilityProvider = object : StatsPresenter.StatsView {
        override fun isMonthlyDrawDownScrollBtnVisible() = monthlyDrawDownChartListener.isChartScrollBtnVisible
        override fun setStatsLineChartDisclaimerVisible(isVisible: Boolean) {
            binding.cumulativeReturnDisclaimerWidget.isVisible = isVisible
        }

        // The when covers both modes, so whichever chart is showing answers the emptiness
        // question.
        override fun isVisibleChartViewEmpty(): Boolean {
            return when (viewStateController.state) {
                PerformanceMode.RETURN_CUMULATIVE -> binding.statsLineChartView.isEmpty()
                PerformanceMode.DRAWDOWN_MONTHLY -> binding.statsDrawDownChartView.isEmpty()
            }
        }

        override fun isChartTapHintVisible() = monthlyDrawDownChartListener.isTapHintVisible

        override fun setStatsAboutDrawdownIsVisible(isVisible: Boolean) {
            binding.aboutDrawdownWidget.isVisible = isVisible
        }

        override fun setStatsAboutCumulativeReturnWidgetVisible(isVisible: Boolean) = with(binding) {
            aboutCumulativeReturnWidget.isVisible = isVisible
        }

        override fun setTapHintVisible(isVisible: Boolean) {
            binding.layoutTapHint.isVisible = isVisible
        }

        override fun setStatsChartScrollBtnIsVisible(isVisible: Boolean) {
            binding.statsChartScrollBtn.isVisible = isVisible
        }

        override fun setStatsDrawDownScrollBtnIsVisible(isVisible: Boolean) {
            binding.statsDrawDownScrollBtn.isVisible = isVisible
        }

        override fun setStatsMonthRecyclerViewIsVisible(isVisible: Boolean) {
            binding.monthlyDrawdownWidget.isVisible = isVisible
        }

        // Lets the presenter decide the list's visibility from how many months it holds.
        override fun getStatsMonthRecyclerItemCount(): Int = binding.monthlyDrawdownWidget.itemCount

        override fun setStatsDrawDownUnavailableVisible(isVisible: Boolean) {
            binding.drawdownUnavailableWidget.isVisible = isVisible
        }

        override fun setChartWidgetVisible(isVisible: Boolean) {
            binding.chartWidget.isVisible = isVisible
        }

        // isInvisible keeps the chart's layout space, unlike isVisible, which removes it.
        override fun setStatsDrawDownChartViewIsInvisible(isInvisible: Boolean) {
            binding.statsDrawDownChartView.isInvisible = isInvisible
        }

        override fun setStatsLineChartViewIsInvisible(isInvisible: Boolean) {
            binding.statsLineChartView.isInvisible = isInvisible
        }

        override fun setStatsNoDataTextIsVisible(isVisible: Boolean) {
            binding.statsNoDataText.isVisible = isVisible
        }

        override fun setStatsDateTextIsVisible(isVisible: Boolean) {
            binding.statsDateText.isVisible = isVisible
        }

        override fun setStatsValueTextIsVisible(isVisible: Boolean) {
            binding.statsValueText.isVisible = isVisible
        }

        override fun setStatsPeriodTextGroupIsVisible(isVisible: Boolean) {
            binding.statsPeriodTextGroup.isVisible = isVisible
        }
    }

    companion object {
        private const val KEY_FUND_ID = "fundId"

        /**
         * Puts the fund ID in the arguments bundle, so the fragment can read it again after the
         * system recreates it.
         */
        fun newInstance(fundId: Long): FundDetailsPerformanceFragment =
            FundDetailsPerformanceFragment().also { fragment ->
                fragment.arguments = bundleOf(KEY_FUND_ID to fundId)
            }
    }
}
