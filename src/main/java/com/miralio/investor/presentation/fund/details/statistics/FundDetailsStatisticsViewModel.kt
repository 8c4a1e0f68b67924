/*
 * Holds the state behind a fund's statistics charts: a daily cumulative-return series and a
 * monthly drawdown series, both fetched per fund id, plus titles and change text that follow chart
 * touches. setFundId loads both series, keeps or posts each result, and calls setState, which
 * rebuilds the date and percent titles for the current mode. Touch callbacks all lead to
 * setSelectedPoint: one point shows its own date and value, two points show a date range with a
 * day count and a pair of change texts, and no point restores the titles from setState. The chosen
 * period and the closed hint are kept in key-value storage and read back in init. doCreate
 * registers chart-open listeners on the bridge and doClear removes them, so the two calls come as
 * a pair.
 */
package com.miralio.investor.presentation.fund.details.statistics

import android.app.Application
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.R
import com.miralio.investor.data.utils.DateFormatter
import com.miralio.investor.presentation.DialogRequests
import com.miralio.investor.presentation.fund.details.overview.FundOverviewStore
import com.miralio.investor.presentation.mvvm.BaseViewModel
import com.miralio.investor.presentation.utils.DateFormatUtils
import com.miralio.investor.presentation.utils.misc.SpannableTextBuilder
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import unnamed.Analytics
import unnamed.ChartBridge
import unnamed.ChartClickOnePointEvent
import unnamed.ChartClickTwoPointEvents
import unnamed.DailyReturnStats
import unnamed.StopOutEntry as DataPoint
import unnamed.FaqArticle
import unnamed.FaqManager
import unnamed.FundApi
import unnamed.FundDetailsMonthlyItem
import unnamed.KeyValueStorage
import androidx.core.math.MathUtils
import unnamed.MonthlyChartMapper
import unnamed.PerformanceMode
import unnamed.ScreenName
import unnamed.FundReturnChartPeriodEvent
import unnamed.TimeRange
import unnamed.colorThemed
import unnamed.whenNonNull

/**
 * Screen-scoped view model; the chart-data flags it sets in chartDataState are cleared again in
 * doClear.
 */
@HiltViewModel
class FundDetailsStatisticsViewModel @Inject constructor(
    app: Application,

    private val analytics: Analytics,
    private val fundRepository: FundApi,
    private val state: FundOverviewStore,
    private val dataStore: KeyValueStorage,
    private val bridge: ChartBridge,
    private val appState: DialogRequests,
    private val chartDataState: ChartDataStateStore,
    private val faq: FaqManager,
) : BaseViewModel(app, analytics) {

    companion object {
        /**
         * Daily points that count as one month when zooming the line chart; for example, Month6
         * asks for 35 * 6 = 210 visible points.
         */
        const val ONE_MONTH_VALUES_COUNT = 35
        /**
         * Stores the TimeRange ordinal, so changing the order of TimeRange entries changes which
         * period a saved value restores.
         */
        const val KEY_PERIOD = "statsSelectionPeriod"
        /**
         * Only the presence of a stored value is checked in init; its content is never read.
         */
        const val KEY_SHOW_HINT = "chartsHintClosed"
    }

    private val _dailyReturnStats = MutableLiveData<DailyReturnStats>()
    val dailyReturnStats: LiveData<DailyReturnStats> = _dailyReturnStats

    private val _monthlyDrawDownStats = MutableLiveData<DailyReturnStats>()
    val monthlyDrawDownStats: LiveData<DailyReturnStats> = _monthlyDrawDownStats

    private val _dateTitle = MutableLiveData<String>()
    val dateTitle: LiveData<String> = _dateTitle

    private val _percentTitle = MutableLiveData<String>()
    val percentTitle: LiveData<String> = _percentTitle

    /**
     * First element is the absolute-change text and second the relative-change text; it is posted
     * only when two distinct points are selected.
     */
    private val _relativeAndAbsoluteChangeText =
        MutableLiveData<Pair<CharSequence, CharSequence>?>()
    val relativeAndAbsoluteChangeText: LiveData<Pair<CharSequence, CharSequence>?> =
        _relativeAndAbsoluteChangeText

    private val _selectedPeriod = MutableLiveData<TimeRange>()
    val selectedPeriod: LiveData<TimeRange> = _selectedPeriod

    private val _monthlyReturnData =
        MutableLiveData<List<FundDetailsMonthlyItem>>()
    val monthlyReturnData: LiveData<List<FundDetailsMonthlyItem>> = _monthlyReturnData

    private val _monthlyDrawDownData =
        MutableLiveData<List<FundDetailsMonthlyItem>>()
    val monthlyDrawDownData: LiveData<List<FundDetailsMonthlyItem>> = _monthlyDrawDownData

    /**
     * How many points the line chart shows at once; setDailyStats derives it from the period.
     */
    private val _lineChartVisibleValuesCount = MutableLiveData<Int>()
    val lineChartVisibleValuesCount: LiveData<Int> = _lineChartVisibleValuesCount

    private val _showChartsHint = MutableLiveData<Boolean>()
    val showChartsHint = _showChartsHint

    /**
     * The mode last given to setState; clearing a selection or loading data reapplies it.
     */
    private var viewState = PerformanceMode.RETURN_CUMULATIVE
    /**
     * Epoch date of the first daily item; it starts the cumulative date range when the totals
     * report no stop-outs, and stays null for an empty series.
     */
    private var dailyBeginDate: Date? = null
    /**
     * Last loaded daily stats, kept so that a period change can recompute the visible count
     * without a new request; null until the first load succeeds.
     */
    private var srcDailyStats: DailyReturnStats? = null

    override val screenName: ScreenName = ScreenName.FUND_STATISTICS

    /**
     * true asks the screen to open the return chart and false the drawdown chart.
     */
    private val _openTabLiveData = MutableLiveData<Boolean>()
    val openTabLiveData: LiveData<Boolean> = _openTabLiveData

    /**
     * Kept as fields so that the same lambda instances can be passed to the remove calls in
     * doClear.
     */
    private val openReturnChart: () -> Unit = { _openTabLiveData.postValue(true) }
    private val openDrawDownChart: () -> Unit = { _openTabLiveData.postValue(false) }

    override fun doCreate() {
        super.doCreate()
        bridge.addDailyChartOpenListener(openReturnChart)
        bridge.addDrawDownChartOpenListener(openDrawDownChart)
    }

    init {
        // The saved ordinal indexes TimeRange.values(); when nothing is stored (complete) or the
        // read fails, AllTime is used instead.
        dataStore.read(
            KEY_PERIOD,
            Int::class.java
        ).subscribeBy(
            "get_period", onSuccess = { period: Int ->
                setDailyReturnSelectionPeriod(
                    TimeRange.values()[period],
                )
            }, onError = { setDailyReturnSelectionPeriod(TimeRange.AllTime) },
            onComplete = { setDailyReturnSelectionPeriod(TimeRange.AllTime) }
        )
        // Any stored value means the hint was closed before
        dataStore.read(
            KEY_SHOW_HINT,
            Boolean::class.java
        ).subscribeBy(
            "charts_hint_closed",
            onSuccess = {
                _showChartsHint.postValue(false)
            },
            onError = {
                _showChartsHint.postValue(true)
            },
            onComplete = {
                _showChartsHint.postValue(true)
            }
        )
    }

    /**
     * Daily-chart selection, so dates are formatted with the full default format rather than month
     * and year.
     */
    fun setDailyReturnChartSelectedPoints(
        point1: DataPoint?,
        point2: DataPoint?,
    ) {
        setSelectedPoint(point1, point2, false)
    }

    /**
     * Posts and saves the period; when daily stats are already loaded it also recomputes the
     * visible count, and otherwise setFundId applies the period once data arrives.
     */
    fun setDailyReturnSelectionPeriod(
        period: TimeRange,
        sendEvent: Boolean = false,
    ) {
        _selectedPeriod.postValue(period)
        dataStore.save(
            KEY_PERIOD,
            period.ordinal,
            Int::class.java
        ).subscribeBy(
            "save_period"
        )
        // sendEvent defaults to false, so restoring the period in init or after a load logs
        // nothing; only callers that pass true record a user choice.
        if (sendEvent) {
            analytics.event(FundReturnChartPeriodEvent(period, screenName))
        }
        srcDailyStats?.let {
            setDailyStats(
                it, period
            )
        }
    }

    fun onHintClosed() {
        dataStore.save(
            KEY_SHOW_HINT,
            false,
            Boolean::class.java
        ).subscribeBy(
            "charts_hint_closed"
        )
        _showChartsHint.postValue(false)
    }

    /**
     * An unknown hint state counts as shown, and the hint also needs at least 5 daily points. For
     * example, a series of 4 items never shows it.
     */
    fun isTapChartHintVisible(): Boolean {
        val showTapHint = showChartsHint.value ?: true
        return showTapHint && (dailyReturnStats.value?.items?.size ?: 0) >= 5
    }

    /**
     * Starts two independent requests whose results can arrive in either order; each success calls
     * setState, so the titles reflect whichever data is present at that moment.
     */
    fun setFundId(fundId: Long) {
        // srcDailyStats is assigned before setState so the cumulative percent title reads the new
        // totals directly. On error, null is posted so observers see that no daily data exists.
        fundRepository.getReturnDailyStats(fundId).subscribeBy(
            tag = "dailyReturn",
            onSuccess = {
                srcDailyStats = it
                dailyBeginDate = it.items.firstOrNull()?.date?.let { date -> Date(date) }
                setState(viewState)
                val period = _selectedPeriod.value ?: TimeRange.AllTime
                setDailyReturnSelectionPeriod(period)
                setDailyStats(it, period)
                chartDataState.hasCumulativeReturnChartData.setValue(it.items.isNotEmpty())
            },
            onError = {
                _dailyReturnStats.postValue(null)
            })

        // Drawdown items are mapped into chart items for display, and the hasDrawDownChartData
        // flag records whether the list is non-empty.
        fundRepository.getDrawDownMonthlyStats(fundId).subscribeBy(
            tag = "monthlyDrawDown",
            onSuccess = {
                setState(viewState)
                _monthlyDrawDownStats.postValue(it)
                _monthlyDrawDownData.postValue(
                    MonthlyChartMapper.map(it.items, app)
                )
                chartDataState.hasDrawDownChartData.setValue(it.items.isNotEmpty())
            },
            onError = { _monthlyDrawDownStats.postValue(null) },
        )
    }

    /**
     * Monthly selections take a single point and format dates as month and year.
     */
    fun setMonthlyDrawDownSelectedPoint(
        point: DataPoint?,
    ) {
        setSelectedPoint(point, null,true)
    }

    fun setMonthlyReturnSelectedPoint(point: DataPoint?) {
        setSelectedPoint(point, null, true)
    }

    /**
     * The requested count is clamped to the number of values. For example, Month3 asks for 105
     * points: with 80 values 80 are shown, and with 500 values 105 are shown. AllTime shows all of
     * them.
     */
    private fun setDailyStats(stats: DailyReturnStats, period: TimeRange) {
        _dailyReturnStats.postValue(stats)
        val valuesCount = stats.items.size
        val visibleCount = when (period) {
            TimeRange.Month3 -> ONE_MONTH_VALUES_COUNT * 3
            TimeRange.Month6 -> ONE_MONTH_VALUES_COUNT * 6
            TimeRange.Year1 -> ONE_MONTH_VALUES_COUNT * 12
            TimeRange.AllTime -> valuesCount
            else -> ONE_MONTH_VALUES_COUNT
        }
        // Keeps the visible count between 2 and the number of values
        _lineChartVisibleValuesCount.postValue(MathUtils.clamp(visibleCount, 2, valuesCount))
    }

    /**
     * In cumulative mode the date title runs from the first daily date, or from lastStopOutDate
     * when stop-outs exist, to the totals' endDate, and it is empty if either date is null.
     * Drawdown mode shows a fixed label instead.
     */
    fun setState(viewState: PerformanceMode) {
        this.viewState = viewState
        val endDate = state.totalStats.value?.endDate

        _dateTitle.postValue(
            when (viewState) {
                PerformanceMode.RETURN_CUMULATIVE -> whenNonNull(
                    state.totalStats.value?.run { if (stopOutCount == 0) dailyBeginDate else lastStopOutDate },
                    endDate,
                    { begin: Date, end: Date ->
                        @Suppress("DEPRECATION")
                        "${DateFormatter.formatDateDefault(begin)} – ${
                            DateFormatter.formatDateDefault(
                                end
                            )
                        }"
                    }
                ).orEmpty()
                PerformanceMode.DRAWDOWN_MONTHLY -> app.getString(R.string.fund_details_statistics_drawdown_maximum)
            }
        )
        // Cleared first, so a mode without an available total shows a blank percent instead of the
        // previous mode's value.
        _percentTitle.postValue("")

        (when (viewState) {
            // The cumulative total comes from srcDailyStats, which is set before any post. The
            // drawdown total reads LiveData.value, which postValue updates only later on the main
            // thread, so a call made right after posting new stats can still see the previous totals.
            PerformanceMode.RETURN_CUMULATIVE -> srcDailyStats?.totals?.currentValue
            PerformanceMode.DRAWDOWN_MONTHLY -> monthlyDrawDownStats.value?.totals?.maximum
        })?.let {
            _percentTitle.postValue(
                app.getString(R.string.percent_value_float, it.toFloat())
            )
        }
    }

    /**
     * The article id comes from the app config as a string; an empty value means no article is
     * configured and nothing opens.
     */
    fun onReturnMoreDetailsClicked() {
        val cumulativeReturnArticle = appState.appConfig.faqSettings.articles.cumulativeReturn
        if (cumulativeReturnArticle.isNotEmpty()) {
            faq.showArticle(FaqArticle(cumulativeReturnArticle.toLong()), screenName)
        }
    }

    /**
     * A null first point ends the selection and restores the mode titles; otherwise the titles
     * describe the selected points.
     */
    @Suppress("DEPRECATION")
    private fun setSelectedPoint(
        point1: DataPoint?,
        point2: DataPoint?,
        isMonthlyChart: Boolean,
    ) {
        when {
            point1 == null -> setState(viewState)
            else -> {
                var dateTitle = when {
                    isMonthlyChart -> {
                        DateFormatter.formatDateMonthYear(Date(point1.date))
                    }
                    else -> {
                        DateFormatter.formatDateDefault(Date(point1.date))
                    }
                }

                // Two points on the same date count as one selection.
                val isSinglePointSelected = point2 == null || point2.date == point1.date
                if (!isSinglePointSelected) {
                    val date1 = point1.date
                    val dateEnd = point2?.date ?: date1
                    val begin: String?
                    val end: String?
                    if (date1 < dateEnd) {
                        begin = dateTitle
                        end = if (isMonthlyChart) {
                            DateFormatter.formatDateMonthYear(Date(dateEnd))
                        } else {
                            DateFormatter.formatDateDefault(Date(dateEnd))
                        }
                    } else {
                        begin = if (isMonthlyChart) {
                            DateFormatter.formatDateMonthYear(Date(dateEnd))
                        } else {
                            DateFormatter.formatDateDefault(Date(dateEnd))
                        }
                        end = dateTitle
                    }

                    // The day count uses the raw point dates, not the reordered strings.
                    val daysBetween =
                        DateFormatUtils.daysBetween(Date(date1), Date(dateEnd))
                    dateTitle =
                        app.getString(R.string.date_period_with_days_between, begin, end, daysBetween)
                }

                _dateTitle.postValue(dateTitle)

                // The start value always belongs to the earlier point. For example, a later point
                // at 12 and an earlier one at 5 give start 5 and end 12.
                val startValue = if (point2 != null && point2.date < point1.date) point2.value else point1.value
                val endValue = if (point2 != null && point2.date < point1.date) point1.value else point2?.value
                val percentChange = when {
                    isSinglePointSelected -> point1.value
                    else -> endValue!! - startValue
                }
                // For two points this turns the difference into growth over a base of 100 plus the
                // start value: with 5 and 12 the result is 100 * 7 / 105 ≈ 6.67.
                val totalPercentLine = when {
                    isSinglePointSelected -> point1.value
                    else -> 100 * (endValue!! - startValue) / (startValue + 100)
                }
                // A two-point selection posts the change-text pair and leaves the percent title as
                // it was; a single point posts its value as the percent title instead.
                point2?.takeIf { !isSinglePointSelected }?.let {
                    val currentAbsoluteRelativeChangeText = composeAbsoluteRelativeChangeText(
                        percentChange,
                        totalPercentLine,
                        startValue,
                        endValue ?: it.value
                    )
                    _relativeAndAbsoluteChangeText.postValue(
                        currentAbsoluteRelativeChangeText
                    )
                } ?: _percentTitle.postValue(
                    app.getString(R.string.percent_value_float, percentChange)
                )
            }
        }
    }

    /**
     * Builds the absolute part ("change … ,") and the relative part as spanned text. Both share
     * one bold number color, chosen by whether the value rose between the two points.
     */
    private fun composeAbsoluteRelativeChangeText(
        percentChange: Float,
        totalPercentLine: Float,
        currentPointValue: Float,
        doubleClickPointValue: Float,
    ): Pair<CharSequence, CharSequence> {
        var dailyStatsPercentAbsoluteChange =
            app.getString(R.string.percent_value_float, percentChange)

        var dailyStatsPercentRelativeChange =
            app.getString(R.string.percent_value_float, totalPercentLine)

        // Only strictly positive values get an explicit plus sign, so zero is shown unsigned.
        if (percentChange > 0) {
            dailyStatsPercentAbsoluteChange = "+$dailyStatsPercentAbsoluteChange"
        }
        if (totalPercentLine > 0) {
            dailyStatsPercentRelativeChange = "+$dailyStatsPercentRelativeChange"
        }
        var colorSpanDailyPercentChange =
            ForegroundColorSpan(
                appState.app.colorThemed(R.attr.colorSuccess),
            )
        val colorSpanBlack =
            ForegroundColorSpan(
                appState.app.colorThemed(R.attr.colorBlack),
            )
        // A falling or flat move switches both numbers from the success color to the black color.
        if (!isPositiveDynamic(currentPointValue, doubleClickPointValue)) {
            colorSpanDailyPercentChange = colorSpanBlack
        }
        val dailyPercentAbsoluteChangeText = SpannableTextBuilder()
            .append(app.getString(R.string.fund_details_statistics_change_change))
            .append(" ")
            .append(
                app.getString(R.string.fund_details_statistics_change_absolute_one),
                ForegroundColorSpan(app.colorThemed(R.attr.colorClay))
            )
            .append(" ")
            .append(dailyStatsPercentAbsoluteChange, StyleSpan(Typeface.BOLD), colorSpanDailyPercentChange)
            .append(", ")
            .build()

        val dailyPercentRelativeChangeText = SpannableTextBuilder()
            .append(
                app.getString(R.string.fund_details_statistics_change_relative),
                ForegroundColorSpan(app.colorThemed(R.attr.colorClay))
            )
            .append(" ")
            .append(dailyStatsPercentRelativeChange, StyleSpan(Typeface.BOLD), colorSpanDailyPercentChange)
            .build()

        return Pair(dailyPercentAbsoluteChangeText, dailyPercentRelativeChangeText)
    }

    /**
     * Strict comparison: equal start and end values count as not positive.
     */
    private fun isPositiveDynamic(
        currentPointValue: Float,
        doubleClickPointValue: Float,
    ) = currentPointValue < doubleClickPointValue

    /**
     * Logs only when fund details with an id are already loaded; otherwise the touch is not
     * recorded.
     */
    fun trackOneFingerTouchEvent() {
        state.fundDetails.value?.id?.let {
            analytics.event(ChartClickOnePointEvent(it, screenName))
        }
    }

    fun trackTwoFingersTouchEvent() {
        state.fundDetails.value?.id?.let {
            analytics.event(ChartClickTwoPointEvents(it, screenName))
        }
    }

    /**
     * The scroll button needs at least 12 monthly drawdown items and an offset at or below
     * minOffset. For example, 11 items never show it.
     */
    fun isChartScrollButtonVisible(offset: Float, minOffset: Int): Boolean {
        val monthlyDrawDownItemsCount = monthlyDrawDownStats.value?.items?.size ?: 0
        return monthlyDrawDownItemsCount >= 12 && offset <= minOffset
    }

    /**
     * Visible only when the drawdown totals report at least one stop-out; missing stats count as
     * zero.
     */
    fun isStopOutLabelVisible(): Boolean =
        (monthlyDrawDownStats.value?.totals?.stopOutCount ?: 0) > 0

    /**
     * Removes the listeners added in doCreate and clears the shared chart-data flags before the
     * base cleanup.
     */
    override fun doClear() {
        bridge.removeDailyChartOpenListener(openReturnChart)
        bridge.removeDrawDawnChartOpenListener(openDrawDownChart)
        chartDataState.clear()
        super.doClear()
    }
}
