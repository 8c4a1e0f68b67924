/*
 * Loads return statistics for the current fund and turns them into LiveData for a performance
 * chart and its headline texts. loadReturnStats runs on construction: it fetches the stats,
 * prepends a zero point, keeps the result in srcDailyStats and fills the date, percent and
 * visible-count values through setDailyStats. When the user selects a chart point,
 * setSelectedPoint shows that point's date and percent. Deselecting, or picking a non-selectable
 * point, restores the totals from srcDailyStats. Failed loads and responses without totals post an
 * error event and null stats.
 */
package com.miralio.investor.presentation.fund.details.statistics

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.R
import com.miralio.investor.data.utils.DateFormatter
import com.miralio.investor.presentation.DialogRequests
import com.miralio.investor.presentation.fund.details.overview.FundOverviewStore
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import unnamed.Analytics
import unnamed.ChartClickOnePointEvent
import unnamed.FaqArticle
import unnamed.FaqManager
import unnamed.FormatUtils
import unnamed.FundApi
import unnamed.FundDetails
import androidx.core.math.MathUtils
import unnamed.ReturnStats
import unnamed.ScreenName
import unnamed.StopOutEntry
import unnamed.TimeRange

@HiltViewModel
class FundDetailsNewPerformanceViewModel @Inject constructor(app: Application,
                                                             private val analytics: Analytics,
                                                             private val fundRepository: FundApi,
                                                             private val state: FundOverviewStore,
                                                             private val appState: DialogRequests,
                                                             private val fundDetailsState: FundOverviewStore,
                                                             private val faq: FaqManager
) : BaseViewModel(app, analytics) {
    override val screenName: ScreenName
        get() = ScreenName.FUND_STATISTICS

    /**
     * Last loaded stats with totals. It stays null until a load succeeds, and until then
     * deselection restores nothing.
     */
    private var srcDailyStats: ReturnStats? = null
    private val _dailyReturnStats: MutableLiveData<ReturnStats?> = MutableLiveData()
    val dailyReturnStats: LiveData<ReturnStats?> = _dailyReturnStats
    private val _dateTitle: MutableLiveData<String> = MutableLiveData()
    val dateTitle: LiveData<String> = _dateTitle
    private val _percentTitle: MutableLiveData<String> = MutableLiveData()
    val percentTitle: LiveData<String> = _percentTitle

    private val _dateFromToText = MutableLiveData<String>()
    val dateFromToText: LiveData<String> = _dateFromToText

    private val _periodFromToText = MutableLiveData<Pair<String, String>>()
    val periodFromToText: LiveData<Pair<String, String>> = _periodFromToText

    private val _lineChartVisibleValuesCount = MutableLiveData<Int>()
    val lineChartVisibleValuesCount: LiveData<Int> = _lineChartVisibleValuesCount

    /**
     * Posted as a one-shot Unit signal when loading fails or returns no totals.
     */
    private val _errorLoadingChart = MutableLiveData<Unit>()
    val errorLoadingChart: LiveData<Unit> = _errorLoadingChart

    /**
     * Loads at once. If fund details are not yet present, the call returns early and
     * loadReturnStats must be called again later.
     */
    init {
        loadReturnStats()
    }

    // Prepends a non-selectable zero point at the start of the period
    private fun addVirtualZero(stats: ReturnStats): ReturnStats {
        // Works on a copy and gives it a new list, leaving stats.items as passed. The zero point
        // takes totals.periodBegin as its date, or the first item's date if that is null, so the
        // line starts from 0% at the period start.
        val res = stats.copy()
        val items = mutableListOf(
            ReturnStats.Item(
                date = stats.totals?.periodBegin?.time ?: stats.items.first().date,
                value = 0f,
                isSelectable = false
            )
        )
        items.addAll(stats.items)
        res.items = items

        return res
    }

    private fun constructOneDatePeriod(date: Date?): String? {
        if (date == null) return null
        return DateFormatter.formatDayMonthYear(date)
    }

    private fun constructOneDateTimePeriod(date: Date?): String? {
        if (date == null) return null
        return DateFormatter.formatTimeWithSeconds(date)
    }

    private fun constructTwoDatesPeriod(dateFrom: Date?, dateTo: Date?): String {
        val dateFromString = dateFrom?.let { DateFormatter.formatDayMonthYear(it) }
        val dateToString = dateTo?.let { DateFormatter.formatDayMonthYear(it) }

        return app.getString(
            R.string.date_period,
            dateFromString,
            dateToString
        )
    }

    private fun setDailyStats(stats: ReturnStats) {
        val dateFrom: String?
        val dateFromToText: String?
        val dateToText: String?

        val period: TimeRange = TimeRange.AllTime
        val percent = FormatUtils.cutZeroesAndFormatPercent(stats.totals?.value)
        val start = if(stats.totals != null) stats.totals?.periodBegin else null
        val end = if(stats.totals != null) stats.totals?.periodEnd else null
        // Chooses the text format. Within one day, the headline shows a single date and the range
        // shows times with seconds. Otherwise it shows a from–to date headline and plain dates.
        val sameDay = DateFormatter.sameDay(start, end)

        if(sameDay) {
            dateFrom = constructOneDatePeriod(start)
            dateFromToText = constructOneDateTimePeriod(stats.totals?.periodBegin)
            dateToText = constructOneDateTimePeriod(stats.totals?.periodEnd)
        } else {
            dateFrom = constructTwoDatesPeriod(start, end)
            dateFromToText = constructOneDatePeriod(stats.totals?.periodBegin)
            dateToText = constructOneDatePeriod(stats.totals?.periodEnd)
        }

        _dateFromToText.postValue(dateFrom.toString())
        // Posting the total percent here also resets the headline after a point selection.
        _percentTitle.postValue(percent)
        _periodFromToText.postValue(Pair(dateFromToText.toString(), dateToText.toString()))

        val srcSize = stats.items.size

        val targetSize = when (period) {
            TimeRange.Month3 -> MONTHLY_VALUES_COUNT
            TimeRange.Month6 -> SIX_MONTHS_VALUES_COUNT
            TimeRange.Year1 -> YEAR_VALUES_COUNT
            else -> ALL_VALUES_COUNT
        }
        // period is fixed to AllTime, so the cap is ALL_VALUES_COUNT. Clamping gives 1 item -> 2,
        // 120 -> 120 and 500 -> 366.
        val size = MathUtils.clamp(srcSize, 2, targetSize)
        _lineChartVisibleValuesCount.postValue(size)
    }

    private fun setSelectedPoint(point: StopOutEntry?) {
        // Non-selectable points, such as the prepended zero, fall through to the totals branch.
        if (point != null && point.isSelectable) {
            val date = FormatUtils.formatDateFull(Date(point.date))
            _dateTitle.postValue(date)
            val percent = FormatUtils.cutZeroesAndFormatPercent(point.value)
            _percentTitle.postValue(percent)
        } else {
            srcDailyStats?.let { setDailyStats(it) }
        }
    }

    private fun showErrorEmptyStats() {
        // Posting null stats lets chart observers drop earlier data.
        _errorLoadingChart.postValue(Unit)
        _dailyReturnStats.postValue(null)
    }

    fun loadReturnStats() {
        // Without fund details, or with a null id, nothing is requested.
        val fundId = (fundDetailsState.fundDetails.value as FundDetails?)?.id ?: return
        val observable = fundRepository.getReturnStats(fundId)
            .map { if (it.totals != null) addVirtualZero(it) else it }

        observable.subscribeBy(
            "dailyReturn",
            {
                if (it.totals != null) {
                    // Stored before setDailyStats so that later deselections can restore these
                    // totals.
                    srcDailyStats = it
                    setDailyStats(it)
                    _dailyReturnStats.postValue(it)
                } else {
                    showErrorEmptyStats()
                }
            },
            {
                showErrorEmptyStats()
            }
        )
    }

    fun onReturnMoreDetailsClicked() {
        val articleId = appState.appConfig.faqSettings.articles.cumulativeReturn
        // An empty id skips the article, and a non-numeric id makes toLong throw
        // NumberFormatException.
        if (articleId.isNotEmpty()) {
            faq.showArticle(FaqArticle(articleId.toLong()), screenName)
        }
    }

    fun setDailyReturnChartSelectedPoints(point: StopOutEntry?) {
        setSelectedPoint(point)
    }

    fun trackOneFingerTouchEvent() {
        // Reads the fund id from state rather than fundDetailsState. With no id, no event is sent.
        val fundId = (state.fundDetails.value as FundDetails?)?.id ?: return
        analytics.event(ChartClickOnePointEvent(fundId, screenName))
    }

    /**
     * Caps on visible chart points per time range, chosen in setDailyStats.
     */
    companion object {
        const val ALL_VALUES_COUNT = 366
        const val YEAR_VALUES_COUNT = 360
        const val SIX_MONTHS_VALUES_COUNT = 180
        const val MONTHLY_VALUES_COUNT = 90
        const val ONE_WEEK_VALUES_COUNT = 84
        const val ONE_DAY_VALUES_COUNT = 24
    }
}
