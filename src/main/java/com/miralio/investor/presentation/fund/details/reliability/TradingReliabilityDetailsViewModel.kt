/*
 * Backs a fund's trading reliability detail screen, exposing LiveData for the totals, a paged
 * reliability-level report, the chart's scroll arrows, loading and error flags, and a FAQ article
 * id. Creation starts the totals request, the first all-time page of the level report and the
 * article lookup. The chart handlers and fetchReliabilityLevel share currentPage and totalsCount:
 * the handlers move currentPage, and a successful fetch records the page and the reported total.
 * Choosing a period or retrying always restarts at the first page.
 */
package com.miralio.investor.presentation.fund.details.reliability

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.R
import com.miralio.investor.presentation.DialogRequests
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import unnamed.AppConfigProvider
import unnamed.ClickReliabilityChartPeriodEvent
import unnamed.FaqArticle
import unnamed.FaqManager
import unnamed.FundApi
import unnamed.InvestmentHint
import unnamed.lazyUnsafe
import unnamed.LevelReport
import unnamed.Navigator
import unnamed.ScreenName
import androidx.lifecycle.SavedStateHandle
import unnamed.SubscriptionPeriod
import unnamed.TradingReliabilityTotals

@HiltViewModel
class TradingReliabilityDetailsViewModel @Inject constructor(
    app: Application,
    private val analytics: Analytics,
    private val config: AppConfigProvider,
    private val router: Navigator,
    private val appState: DialogRequests,
    private val faq: FaqManager,
    savedStateHandle: SavedStateHandle,
    private val fundRepository: FundApi
) : BaseViewModel(app, analytics) {

    override val screenName: ScreenName = ScreenName.TRADING_RELIABILITY_DETAILS

    /**
     * Read once from saved state, where navigate stores it under ATTR_FUND_ID; when the key is
     * absent, requests go out with INVALID_ID (-1).
     */
    val fundId: Long by lazyUnsafe {
        savedStateHandle[ATTR_FUND_ID] ?: INVALID_ID
    }

    private val _tradingReliabilityLevelTotalsLiveData = MutableLiveData<TradingReliabilityTotals>()
    private val _tradingReliabilityLevelLiveData = MutableLiveData<LevelReport>()
    private val _articleId = MutableLiveData<Long>()

    private val _selectedPeriod = MutableLiveData(SubscriptionPeriod.ALL_TIME)
    val selectedPeriod: LiveData<SubscriptionPeriod> = _selectedPeriod

    private val _chartScrollBackVisible = MutableLiveData(false)
    val chartScrollBackVisible: LiveData<Boolean> = _chartScrollBackVisible

    private val _chartScrollForwardVisible = MutableLiveData(false)
    val chartScrollForwardVisible: LiveData<Boolean> = _chartScrollForwardVisible

    private val _chartLoadingVisible = MutableLiveData<Boolean>()
    val chartLoadingVisible: LiveData<Boolean> = _chartLoadingVisible

    private val _chartErrorVisible = MutableLiveData<Boolean>()
    val chartErrorVisible: LiveData<Boolean> = _chartErrorVisible

    /**
     * totalsCount is the page total from the last successful level response, and currentPage is
     * the page last requested; both start at FIRST_PAGE (1).
     */
    private var totalsCount: Int = FIRST_PAGE
    private var currentPage: Int = FIRST_PAGE

    /**
     * Kotlin runs initializers in textual order, so the LiveData fields declared above must stay
     * above this block, which already posts to them.
     */
    init {
        fundRepository.getTradingReliabilityTotals(fundId)
            .subscribeBy(
                "reliability-totals",
                onSuccess = {
                    _tradingReliabilityLevelTotalsLiveData.postValue(it)
                }
            )

        fetchReliabilityLevel(SubscriptionPeriod.ALL_TIME)
        loadTradingReliabilityArticle()
    }

    val articleId: LiveData<Long> get() = _articleId
    val tradingReliabilityLevel get() = _tradingReliabilityLevelLiveData
    val tradingReliabilityTotals get() = _tradingReliabilityLevelTotalsLiveData

    override fun onBackPressed() {
        router.back()
    }

    /**
     * Shows the loading flag and clears the error before the request. Arrow visibility is only
     * reset for the first page, because the scroll handlers set the arrows themselves. For
     * example, a first-page response with total 3 shows the back arrow and hides the forward
     * arrow, while total 1 hides both. On error, currentPage and totalsCount keep their earlier
     * values.
     */
    private fun fetchReliabilityLevel(period: SubscriptionPeriod, page: Int = FIRST_PAGE) {
        _chartLoadingVisible.postValue(true)
        _chartErrorVisible.postValue(false)

        fundRepository.getTradingReliabilityLevel(fundId, period.code, page)
            .subscribeBy(
                tag = "reliability-level",
                onSuccess = {
                    _tradingReliabilityLevelLiveData.postValue(it)
                    _chartLoadingVisible.postValue(false)
                    _chartErrorVisible.postValue(false)
                    this.totalsCount = it.total
                    this.currentPage = page

                    if (page == FIRST_PAGE) {
                        _chartScrollBackVisible.postValue(totalsCount > 1)
                        _chartScrollForwardVisible.postValue(false)
                    }
                },
                onError = {
                    _chartLoadingVisible.postValue(false)
                    _chartErrorVisible.postValue(true)
                },
                withLoadingIndicator = false
            )
    }

    /**
     * Moves to a higher page number, up to totalsCount, and updates the arrows before the response
     * arrives. For example, with totalsCount 3 and currentPage 2, the page becomes 3, forward is
     * shown, back is hidden and page 3 is fetched. At the last page, it only hides the back arrow.
     */
    fun onChartScrolledBack() {
        if (currentPage < totalsCount) {
            currentPage++

            _chartScrollForwardVisible.postValue(true)
            if (currentPage == totalsCount) {
                _chartScrollBackVisible.postValue(false)
            }

            // _selectedPeriod starts with ALL_TIME and only ever receives non-null periods, so it
            // always holds a value here.
            val period = _selectedPeriod.value!!
            fetchReliabilityLevel(period, currentPage)
        } else {
            _chartScrollBackVisible.postValue(false)
        }
    }

    /**
     * The reverse of onChartScrolledBack, moving down to FIRST_PAGE. For example, currentPage 2
     * becomes 1, back is shown, forward is hidden and page 1 is fetched.
     */
    fun onChartScrolledForward() {
        if (currentPage > FIRST_PAGE) {
            currentPage--

            _chartScrollBackVisible.postValue(true)
            if (currentPage == FIRST_PAGE) {
                _chartScrollForwardVisible.postValue(false)
            }

            val period = _selectedPeriod.value!!
            fetchReliabilityLevel(period, currentPage)
        } else {
            _chartScrollForwardVisible.postValue(false)
        }
    }

    fun onExtentScoreHintClicked() {
        appState.requestHintDialog(InvestmentHint.ExtentScoreHint.params)
    }

    fun onReliabilityLevelHintClicked() {
        appState.requestHintDialog(InvestmentHint.TradingReliabilityHint.params)
    }

    fun onSafetyScoreHintClicked() {
        appState.requestHintDialog(InvestmentHint.SafetyScoreHint.params)
    }

    fun onSignificanceHintClicked() {
        appState.requestHintDialog(InvestmentHint.SignificanceHint.params)
    }

    fun onTradingDaysHintClicked() {
        appState.requestHintDialog(InvestmentHint.TradingDaysHint.params)
    }

    fun onTradingReliabilityFaqClicked(faqId: Long) {
        faq.showArticle(FaqArticle(faqId), screenName)
    }

    /**
     * Reloads only the first page of the current period, whatever page had failed.
     */
    fun onTryAgainClicked() {
        val period = _selectedPeriod.value ?: SubscriptionPeriod.ALL_TIME
        fetchReliabilityLevel(period)
    }

    fun onVaRScoreHintClicked() {
        appState.requestHintDialog(InvestmentHint.VarScoreHint.params)
    }

    /**
     * postValue updates the value asynchronously, so the period is passed straight to the fetch
     * instead of being read back from _selectedPeriod.
     */
    fun setDailyReturnSelectionPeriod(period: SubscriptionPeriod) {
        _selectedPeriod.postValue(period)
        fetchReliabilityLevel(period)

        analytics.event(
            ClickReliabilityChartPeriodEvent(
                period = period,
                screenName = screenName
            )
        )
    }

    /**
     * The configured article id is a string. When it is empty, articleId never gets a value;
     * otherwise it must parse as a Long, or toLong throws.
     */
    private fun loadTradingReliabilityArticle() {
        val article = config.faqSettings.articles.tradingReliabilityLevel

        if (article.isNotEmpty()) {
            _articleId.postValue(article.toLong())
        }
    }

    companion object {
        const val ATTR_FUND_ID = "ATTR_FUND_ID"
        const val FIRST_PAGE = 1
        const val INVALID_ID = -1L

        /**
         * Puts the fund id into the bundle under ATTR_FUND_ID, the same key the fundId property
         * reads back from SavedStateHandle.
         */
        fun navigate(router: Navigator, fundId: Long) {
            val bundle = Bundle().apply {
                putLong(ATTR_FUND_ID, fundId)
            }
            router.navigateTo(R.id.action_open_trading_reliabililty_details, bundle)
        }
    }
}
