/*
 * View model for the fund details overview screen. It exposes LiveData streams to the view. Some
 * come straight from the shared FundOverviewStore and ChartDataStateStore; others are local fields
 * that this class fills from FundApi and LocalizationRepository requests. Construction subscribes
 * to review-needed changes and starts the instruments and performance loads. User actions then log
 * Analytics events, navigate through Router, pass chart actions to ChartBridge, or build
 * HintDialogParams for DialogRequests to show.
 */
package com.miralio.investor.presentation.fund.details.overview

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.R
import com.miralio.investor.presentation.DialogRequests
import com.miralio.investor.presentation.common.dialog.hint.HintDialogParams
import com.miralio.investor.presentation.fund.details.reliability.TradingReliabilityDetailsViewModel
import com.miralio.investor.presentation.fund.details.statistics.ChartDataStateStore
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import unnamed.SingleEventLiveData2
import unnamed.AllocationType
import unnamed.Analytics
import unnamed.ClickContactsViewEvent
import unnamed.ClickInstrumentsDetailsEvent
import unnamed.ClickTranslateEvent
import unnamed.FaqArticle
import unnamed.FaqManager
import unnamed.FeatureFlags
import unnamed.FundDetails
import unnamed.ChartBridge
import unnamed.FundInstrumentsOrderByViewEvent
import unnamed.PoaClickDownloadEvent
import unnamed.FundApi
import unnamed.FundTotalStats
import unnamed.FundTradingPerformance
import unnamed.InvestmentHint
import unnamed.LocalizationRepository
import unnamed.FaqAction
import unnamed.Router
import androidx.lifecycle.SavedStateHandle as SavedStateArgs
import unnamed.ScreenName
import unnamed.SymbolBreakdown
import unnamed.SymbolBreakdown.BreakdownOrder
import unnamed.TradingReliabilityDetailsOpenedEvent
import unnamed.lazyUnsafe
import unnamed.whenNonNull

@HiltViewModel
class FundDetailsOverviewViewModel @Inject constructor(
    savedStateHandle: SavedStateArgs,
    private val state: FundOverviewStore,
    private val appState: DialogRequests,
    private val chartsDataSate: ChartDataStateStore,
    private val analytics: Analytics,
    private val fundDetailsBridge: ChartBridge,
    private val fundRepository: FundApi,
    private val localizationRepository: LocalizationRepository,
    private val router: Router,
    private val faqFlow: FaqManager
) : BaseViewModel(appState.app, analytics) {

    /**
     * Read lazily from the saved-state key "fundId". The first read already happens during init,
     * through loadTradingInstruments, so a missing argument makes the !! throw while the view
     * model is being constructed.
     */
    private val fundId: Long by lazyUnsafe { savedStateHandle.get<Long>("fundId")!! }
    /**
     * Filled only from the store's reviewNeeded changes that pass the non-null filter in
     * subscribeForRefresh.
     */
    private val reviewPrompt = MutableLiveData<Boolean?>()
    /**
     * Starts as a breakdown with -1, VOLUME order and no items, so observers get a non-null value
     * before the first response. Null is posted only when a load fails, which lets the view tell a
     * failure apart from a result.
     */
    private val tradingInstruments = MutableLiveData<SymbolBreakdown?>(
        SymbolBreakdown(-1, BreakdownOrder.VOLUME, emptyList())
    )
    /**
     * Holds the last successful result. A failure posts to tradingPerformanceError instead and
     * does not clear this value, so an older result can stay visible.
     */
    private val tradingPerformance = MutableLiveData<FundTradingPerformance?>()
    /**
     * Carries only the fact that the performance load failed; each failure posts Unit again.
     */
    private val tradingPerformanceError = MutableLiveData<Unit?>()
    /**
     * Set by translateFundOverview on success. The original text goes to the separate
     * fundOverviewOriginal stream, so the view can switch between the two.
     */
    private val fundOverviewTranslation = MutableLiveData<String?>()
    private val fundOverviewOriginal = MutableLiveData<String?>()
    /**
     * Posted false after a successful translation and true after a failed one; it stays null until
     * the first attempt.
     */
    private val fundOverviewError = MutableLiveData<Boolean?>()
    /**
     * The trader bio streams mirror the fund overview trio, filled by translateTradersBio and
     * showOriginalBio.
     */
    private val tradersBioTranslation = MutableLiveData<String?>()
    private val tradersBioOriginal = MutableLiveData<String?>()
    private val tradersBioError = MutableLiveData<Boolean?>()
    /**
     * Receives the file returned by downloadPoaDocument in onPoaLinkClicked.
     */
    private val fileProviderLiveData = SingleEventLiveData2<File?>()

    override val screenName: ScreenName = ScreenName.FUND_DETAILS

    /**
     * Current store value with no subscription; null until the store holds fund details.
     */
    val lastFundDetails: FundDetails?
            get() = state.fundDetails.value

    init {
        subscribeForRefresh()
    }

    /**
     * Uses the sort order from the store, defaulting to VOLUME when none is set. Retries call this
     * again with whatever order is current at that moment.
     */
    private fun loadTradingInstruments() {
        fundRepository.getFundTradingInstruments(
            fundId,
            state.instrumentsOrderBy.value ?: BreakdownOrder.VOLUME
        ).subscribeBy(
            onSuccess = { tradingInstruments.postValue(it) },
            onError = { tradingInstruments.postValue(null) },
            tag = "instruments"
        )
    }

    private fun loadTradingPerformance() {
        fundRepository.getFundTradingPerformance(fundId).subscribeBy(
            onSuccess = { tradingPerformance.postValue(it) },
            onError = { tradingPerformanceError.postValue(Unit) },
            tag = "performance"
        )
    }

    /**
     * Null reviewNeeded changes are dropped by the filter, so reviewPrompt only receives the
     * wrapped value of non-null changes. The two loads start right after the subscription.
     */
    private fun subscribeForRefresh() {
        state.reviewNeeded.liveChanges
            .filter { it.isNotNull() }
            .subscribeBy(
            onSuccess = { reviewPrompt.postValue(it.value) },
            tag = "review"
        )

        loadTradingInstruments()
        loadTradingPerformance()
    }

    val featureFlags: FeatureFlags
        get() = appState.appConfig.featureFlags

    fun getFileLiveData(): LiveData<File?> {
        return fileProviderLiveData
    }

    fun getFundLive(): LiveData<FundDetails> {
        return state.fundDetails.liveData
    }

    fun getFundOverviewError(): LiveData<Boolean?> {
        return fundOverviewError
    }

    fun getFundOverviewOriginal(): LiveData<String?> {
        return fundOverviewOriginal
    }

    fun getFundOverviewTranslation(): LiveData<String?> {
        return fundOverviewTranslation
    }

    fun getFundTotalStats(): LiveData<FundTotalStats> {
        return state.totalStats.liveData
    }

    fun getFundTradingInstruments(): LiveData<SymbolBreakdown?> {
        return tradingInstruments
    }

    fun getFundTradingInstrumentsOrderBy(): LiveData<BreakdownOrder> {
        return state.instrumentsOrderBy.liveData
    }

    fun getFundTradingPerformance(): LiveData<FundTradingPerformance?> {
        return tradingPerformance
    }

    fun getFundTradingPerformanceError(): LiveData<Unit?> {
        return tradingPerformanceError
    }

    fun getHasDrawDownChartDataLive(): LiveData<Boolean> {
        return chartsDataSate.hasDrawDownChartData.liveData
    }

    fun getReviewPrompt(): LiveData<Boolean?> {
        return reviewPrompt
    }

    fun getTradersBioError(): LiveData<Boolean?> {
        return tradersBioError
    }

    fun getTradersBioOriginal(): LiveData<String?> {
        return tradersBioOriginal
    }

    fun getTradersBioTranslation(): LiveData<String?> {
        return tradersBioTranslation
    }

    /**
     * LOT and EQUITY allocation types each map to their own hint. UNKNOWN yields null, so the
     * ?.let shows no dialog at all.
     */
    fun onAllocationTypeClicked() {
        when ((state.fundDetails.requireValue()).allocationType) {
            AllocationType.LOT_ALLOCATION -> InvestmentHint.LotAllocationHint
            AllocationType.EQUITY_ALLOCATION -> InvestmentHint.EquityAllocationHint
            AllocationType.UNKNOWN -> null
        }?.let { appState.requestHintDialog(it.params) }
    }

    fun onCalculatingTrlClicked() {
        analytics.event(TradingReliabilityDetailsOpenedEvent(screenName))
        // toLongOrNull turns a non-numeric article id into null. The hint is still shown, but
        // without an FAQ action.
        val lastOrNull = appState.appConfig.faqSettings.articles.tradingReliabilityLevel.toLongOrNull()
        appState.requestHintDialog(
            HintDialogParams(
                titleRes = R.string.trading_reliability_hint_title,
                textRes = R.string.trading_reliability_about_description,
                iconResId = R.drawable.ic_hint_info,
                faqAction = (lastOrNull?.let { FaqArticle(it) })?.let {
                    FaqAction(R.string.trading_reliability_about_more, it)
                }
            )
        )
    }

    fun onInstrumentClicked() {
        analytics.event(ClickInstrumentsDetailsEvent("Donut", screenName))
    }

    fun onInstrumentsOrderByClicked() {
        analytics.event(FundInstrumentsOrderByViewEvent(screenName))
        router.navigateTo(R.id.action_instruments_orderby)
    }

    fun onInstrumentsTryAgainClicked() {
        loadTradingInstruments()
    }

    /**
     * The items become the bold text joined with ", ", so ["A", "B"] gives "A, B". The body text
     * is a formatted string with the item count (2 here), and the title is the caller's string
     * rather than a resource.
     */
    fun onOtherInstrumentsClicked(title: String, items: List<String>) {
        val allItems = items.joinToString(separator = ", ")
        appState.requestHintDialog(
            object : HintDialogParams(
                iconResId = R.drawable.ic_hint_info,
                textBold = allItems
            ) {
                // These overrides supply text that is built at runtime instead of a resource id.
                override fun getText(context: Context): CharSequence {
                    return context.getString(R.string.fund_details_statistics_instruments_count, items.size)
                }

                override fun getTitle(context: Context): CharSequence {
                    return title
                }
            }
        )
    }

    fun onPoaLinkClicked(fileDir: File) {
        analytics.event(PoaClickDownloadEvent(fundId, screenName))
        // The analytics event is logged even when the details have no poaId; in that case no
        // download starts. Only success is handled, so a failed download posts nothing to
        // fileProviderLiveData.
        val poaId = state.fundDetails.value?.poaId?.toLong()
        if (poaId != null) {
            fundRepository.downloadPoaDocument(poaId, fileDir).subscribeBy(
                onSuccess = { fileProviderLiveData.postValue(it) },
                tag = "download_poa"
            )
        }
    }

    fun onShowDrawDownChartClicked() {
        fundDetailsBridge.showDrawDownChart()
    }

    /**
     * The lambda handed to InvestmentAmountInfoHint reads the createInvestment article id when it
     * is run. An id of 0 is treated as "no article", so faqFlow is not called.
     */
    fun onShowInvestmentAmountHint() {
        appState.requestHintDialog(
            InvestmentHint.InvestmentAmountInfoHint(
                appState,
                screenName
            ) {
                val article = appState.appConfig.faqSettings.articles.createInvestment.toLong().takeIf { it != 0L }
                article?.let {
                    faqFlow.showArticle(FaqArticle(it, "investment_amount"), screenName)
                }
            }.params
        )
    }

    fun onShowPerformanceFee() {
        // An article id of 0 becomes null through takeIf, which leaves the dialog without an FAQ
        // button.
        val article = appState.appConfig.faqSettings.articles.performanceFee.toLong().takeIf { it != 0L }
        appState.requestHintDialog(
            HintDialogParams(
                titleRes = R.string.fund_details_terms_performance_fee_caption,
                textRes = R.string.fund_details_terms_performance_fee_description,
                iconResId = R.drawable.ic_hint_fee,
                faqAction = article
                    ?.let { FaqAction(R.string.fund_details_terms_performance_fee_article, FaqArticle(it, "performance_fee")) }
            )
        )
    }

    fun onShowReturnChartClicked() {
        fundDetailsBridge.showDailyChart()
    }

    /**
     * The hint depends on both the allocation type and manual start. For example, LOT with manual
     * start gives ManualAllocationHint, and EQUITY without manual start gives
     * InstantEquityAllocationHint. UNKNOWN shows nothing.
     */
    fun onStartAllocationClicked() {
        val fundDetails = state.fundDetails.requireValue()
        val manualStart = fundDetails.isManualStart
        val allocationType = fundDetails.allocationType
        when (allocationType) {
            AllocationType.LOT_ALLOCATION ->
                if (manualStart) InvestmentHint.ManualAllocationHint else InvestmentHint.InstantLotAllocationHint
            AllocationType.EQUITY_ALLOCATION ->
                if (manualStart) InvestmentHint.ManualEquityAllocationHint else InvestmentHint.InstantEquityAllocationHint
            AllocationType.UNKNOWN -> null
        }?.let { appState.requestHintDialog(it.params) }
    }

    /**
     * Unlike the other statistics hints, this one always attaches an FAQ action. It uses the
     * cumulativeReturn article id as-is, with no zero check.
     */
    fun onStatisticsCumulativeHelpClicked() {

        appState.requestHintDialog(
            HintDialogParams(
                titleRes = R.string.fund_details_statistics_cumulative,
                textRes = R.string.fund_details_statistics_return_help_message,
                iconResId = R.drawable.ic_hint_info,
                frequencyTextRes = R.string.fund_details_statistics_return_frequency_hint,
                faqAction = FaqAction(
                    R.string.fund_details_statistics_return_frequency_hint_button,
                    FaqArticle(
                        appState.appConfig.faqSettings.articles.cumulativeReturn.toLong()
                    )
                )
            )
        )
    }

    /**
     * Same frequency note as the cumulative hint, but with no FAQ action.
     */
    fun onStatisticsDrawDownHelpClicked() {
        appState.requestHintDialog(
            HintDialogParams(
                titleRes = R.string.fund_details_statistics_draw_down,
                textRes = R.string.fund_details_statistics_draw_down_help_message,
                iconResId = R.drawable.ic_hint_info,
                frequencyTextRes = R.string.fund_details_statistics_return_frequency_hint
            )
        )
    }

    fun onStatisticsRetryClicked() {
        fundDetailsBridge.onStatisticsRetryClicked()
    }

    fun onTradingInstrumentHelpClick() {
        appState.requestHintDialog(
            HintDialogParams(
                titleRes = R.string.fund_details_statistics_instruments_title,
                textRes = R.string.fund_details_statistics_instruments_help_message_closed,
                iconResId = R.drawable.ic_hint_info,
                frequencyTextRes = R.string.fund_details_statistics_return_frequency_hint
            )
        )
    }

    fun onTradingPerformanceTryAgainClicked() {
        loadTradingPerformance()
    }

    /**
     * Navigation uses the saved-state fundId, not the id inside the loaded details.
     */
    fun onTradingReliabilityClicked() {
        analytics.event(TradingReliabilityDetailsOpenedEvent(screenName))
        TradingReliabilityDetailsViewModel.navigate(
            router,
            fundId
        )
    }

    fun onViewContactsClicked() {
        analytics.event(ClickContactsViewEvent(screenName))
        router.navigateTo(R.id.action_contacts)
    }

    /**
     * Posts the bio even when it is null, for example when the details or the trader are missing.
     */
    fun showOriginalBio() {
        tradersBioOriginal.postValue(lastFundDetails?.trader?.bio)
    }

    /**
     * Requires both the id and the description to be non-null; only the description is posted.
     */
    fun showOriginalOverview() {
        whenNonNull(lastFundDetails?.id, lastFundDetails?.description) { _: Long, originalDescription: String ->
            fundOverviewOriginal.postValue(originalDescription)
        }
    }

    /**
     * Does nothing unless the loaded details have both an id and a description. The analytics
     * event and the request use that details id, and on success the translation is posted before
     * the error flag is reset to false.
     */
    fun translateFundOverview(language: String) {
        whenNonNull(lastFundDetails?.id, lastFundDetails?.description) { fundId: Long, description: String ->
            analytics.event(ClickTranslateEvent(fundId, "description", language, screenName))
            localizationRepository.getDescriptionTranslation(fundId, description, language).subscribeBy(
                onSuccess = {
                    fundOverviewTranslation.postValue(it)
                    fundOverviewError.postValue(false)
                },
                onError = {
                    fundOverviewError.postValue(true)
                },
                tag = "translate_fund_description"
            )
        }
    }

    /**
     * Needs both the trader uuid and the bio to be non-null. The translation request is keyed by
     * uuid, while the analytics event carries the saved-state fundId.
     */
    fun translateTradersBio(language: String) {
        whenNonNull(lastFundDetails?.trader?.uuid, lastFundDetails?.trader?.bio) { uuid: String, bio: String ->
            analytics.event(ClickTranslateEvent(fundId, "bio", language, screenName))
            localizationRepository.getTraderBioTranslation(uuid, bio, language).subscribeBy(
                onSuccess = {
                    tradersBioTranslation.postValue(it)
                    tradersBioError.postValue(false)
                },
                onError = {
                    tradersBioError.postValue(true)
                },
                tag = "translate_fund_description"
            )
        }
    }
}
