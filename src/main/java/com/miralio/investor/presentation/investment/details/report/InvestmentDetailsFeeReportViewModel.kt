/*
 * Builds the block list for one investment's fee report screen and pages through its commission
 * entries. The init block waits for the first non-null investment from the data store, records
 * whether it is active and loads the first page; a refresh trigger reloads from the start, and the
 * paginator's callback loads each further page. Each loaded page goes through onReportLoaded: the
 * first page adds summary, optional chart, list title and either empty-state items or entry rows,
 * while later pages only append entry rows to the current list. The listener objects route row,
 * chart and hint clicks to the public handlers, which open hint dialogs or FAQ articles, or send
 * analytics events.
 */
package com.miralio.investor.presentation.investment.details.report

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.R
import com.miralio.investor.data.utils.DateFormatter
import com.miralio.investor.presentation.DialogRequests
import com.miralio.investor.presentation.common.dialog.hint.HintDialogParams
import com.miralio.investor.presentation.mvvm.BaseViewModel
import com.miralio.investor.presentation.utils.DateFormatUtils
import com.miralio.investor.presentation.utils.listener.PaginationScrollListener
import com.miralio.investor.presentation.utils.misc.SpannableTextBuilder
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject
import kotlin.math.roundToInt
import unnamed.AmountFormatter
import unnamed.Analytics
import unnamed.BidiTextFormatter
import unnamed.ProfitHintListener as BlockClickListener
import unnamed.BlockItem
import unnamed.ClickBillingPeriodDetailsEvent
import unnamed.ClickFeeChartPointEvent
import unnamed.DateRangeFilter
import unnamed.DrawableResolver
import unnamed.FaqAction
import unnamed.FaqArticle
import unnamed.FaqManager
import unnamed.FeeReportChartRow as FeeChartRow
import unnamed.FeeReport
import unnamed.HintListener
import unnamed.Investment
import unnamed.InvestmentDataStore
import unnamed.InvestmentRepository
import unnamed.Paginator
import unnamed.PeriodType
import unnamed.PointSelectionListener
import unnamed.ProfitSummaryItem
import unnamed.ReportSummaryItem as ReportItem
import unnamed.ResultType
import unnamed.ScreenName
import unnamed.ServerStatus
import unnamed.ClickListener as SummaryClickListener
import unnamed.InfoRowModel as SummaryItem
import unnamed.TitleEvent as TLReportSummaryItem
import unnamed.TLTextHintItem
import unnamed.LinkTextItem as TextHintItem
import unnamed.TextHintParams
import unnamed.dpToPx
import unnamed.formatAsPriceWithRelativeFloating

@HiltViewModel
class InvestmentDetailsFeeReportViewModel @Inject constructor(
    private val analytics: Analytics,
    private val investmentState: InvestmentDataStore,
    private val appState: DialogRequests,
    private val repository: InvestmentRepository,
    private val faqFlow: FaqManager,
) : BaseViewModel(appState.app, analytics) {

    /**
     * Read each time a page is built. While it is null, every themed colour span falls back to
     * colour 0.
     */
    var resourcesProvider: DrawableResolver? = null

    /**
     * Null means no list has been built yet or the last load failed. loadFeeReport reads null as
     * offset 0, so the next load starts from the first page.
     */
    private val _blocksLive = MutableLiveData<List<BlockItem>?>(null)
    val blocksLive: LiveData<List<BlockItem>?> = _blocksLive
    /**
     * Stays true until the first investment arrives.
     */
    private val _isActiveInvestmentLive = MutableLiveData(true)
    val isActiveInvestmentLive: LiveData<Boolean> = _isActiveInvestmentLive

    /**
     * Set once from the first non-null investment. Until then, loadFeeReport does nothing.
     */
    private var investment: Investment? = null
    override val screenName = ScreenName.FEE_REPORT

    private val defaultDateFormat: DateFormat by lazy {
        DateFormat.getDateInstance()
    }

    private val bidiFormatter: BidiTextFormatter by lazy {
        BidiTextFormatter.getInstance()
    }

    /**
     * Reset to 0 on each first page and incremented once per item that takes an id. The list
     * title, date filter and no-fees text take no id.
     */
    private var blockId = 0

    /**
     * The callback loads the next page, and loadFeeReport derives that page's offset from the
     * current list size.
     */
    private val paginator: Paginator = PaginationScrollListener(3, null) {
        loadFeeReport()
    }
    /**
     * Index of the first entry row in the list. It is set only when a first page holds at least
     * one entry, so the header blocks before it are excluded from the offset.
     */
    private var firstListItemPosition = 0

    /**
     * firstElement takes only the first non-null investment value, so later changes to the
     * investment do not reload the report. Here "active" means state ACTIVE; onReportLoaded uses
     * isFullyStopped instead.
     */
    init {
        investmentState.investment
            .liveChanges
            .filter { it.value != null }
            .firstElement()
            .subscribeBy(
                tag = "feeReportInvestmentDetails",
                onSuccess = {
                    val isActive = it.value?.state == ServerStatus.ACTIVE
                    _isActiveInvestmentLive.postValue(isActive)
                    investment = it.value
                    loadFeeReport()
                },
            )

        observeRefresh()
    }

    /**
     * BILLING_PERIOD reads the billingPeriod article id, and every other type reads the
     * performanceFee id. An id of 0 yields null, so the dialog shows no FAQ action.
     */
    private fun getFaqAction(type: ArticleType): FaqAction? {
        val articleId = when (type) {
            ArticleType.BILLING_PERIOD -> {
                appState.appConfig.faqSettings.articles.billingPeriod
            }
            else -> {
                appState.appConfig.faqSettings.articles.performanceFee
            }
        }.toLong().takeIf { it != 0L }

        return articleId?.let {
            FaqAction(
                actionTitleRes = R.string.investment_details_more_details,
                article = FaqArticle(it, type.articleAnalyticEvent)
            )
        }
    }

    private fun loadFeeReport(refresh: Boolean = false) {
        investment?.let { investment ->
            val id = investment.id
            // Skip count is the rows after the first transaction row, so the header blocks built
            // on the first page are not counted. Example: 34 rows with the first transaction at
            // index 4 gives skip = 30. With no list yet, or on a refresh, it is 0, which marks a
            // fresh first-page load.
            val itemsToIgnore = if (refresh) 0 else _blocksLive.value?.let { it.size - firstListItemPosition } ?: 0
            // true tells the paginator that this is a first-page load.
            paginator.onLoadingStart(itemsToIgnore == 0)
            repository.getFeeReport(id, offset = itemsToIgnore, limit = PAGE_SIZE)
                .subscribeBy(
                    tag = "feeReport",
                    onSuccess = {
                        onReportLoaded(offset = itemsToIgnore, feeReport = it)
                    },
                    onError = {
                        paginator.onLoadingError()
                        _blocksLive.postValue(null)
                    },
                    suppressLoadingException = { true },
                )
        }
    }

    /**
     * Retrying is left to the paginator, whose callback is loadFeeReport.
     */
    fun onTryAgainClicked() {
        paginator.retry()
    }

    private fun observeRefresh() {
        // A refresh reloads the report from its first page.
        investmentState.refreshTriggered
            .liveChanges
            .filter { it.isNotNull() }
            .subscribeBy(
                tag = "pull to refresh",
                onSuccess = { loadFeeReport(refresh = true) },
            )
    }

    /**
     * Turns one FeeReport page into blocks and posts the merged list. offset 0 rebuilds the whole
     * list, and any other offset appends entry rows to the current list.
     */
    private fun onReportLoaded(
        offset: Int,
        feeReport: FeeReport,
    ) {
        // A copy of the current list is taken so later pages append to it; a first-page load
        // (offset 0) starts a new list.
        val items = ArrayList(if (offset == 0) emptyList<BlockItem>() else _blocksLive.value ?: emptyList())

        // Returns before anything is posted if no investment is set.
        val investment = investment ?: return

        // Counts as active unless the state is fully stopped, so it is broader than the ACTIVE
        // check in init.
        val isInvestmentActive = !investment.state.isFullyStopped()

        // Header blocks are built only for the first page.
        if (offset == 0) {
            blockId = 0

            // The size of the first page's entry list, e.g. 12 entries show "12".
            val closedPeriodsCount = feeReport.result.size.toString()
            val closedPeriodsBody = SpannableTextBuilder()
                .append(
                    string(R.string.investment_details_closed_periods),
                    ForegroundColorSpan(resourcesProvider?.getThemedColor(R.attr.colorClay) ?: 0)
                )
                .append(": ")
                .append(
                    closedPeriodsCount,
                    ForegroundColorSpan(resourcesProvider?.getThemedColor(R.attr.textColorPrimary) ?: 0)
                )
                .build(app)

            // Paid fee total, coloured primary when the page has entries and clay when it has
            // none.
            val feeBody = SpannableTextBuilder("")
                .append(
                    bidiFormatter.unicodeWrap(
                        AmountFormatter.formatAmountWithCurrency(feeReport.totals.paidFee)
                            .formatAsPriceWithRelativeFloating()
                    ),
                    ForegroundColorSpan(
                        resourcesProvider?.getThemedColor(
                            if (feeReport.result.isNotEmpty()) {
                                R.attr.textColorPrimary
                            } else {
                                R.attr.colorClay
                            }
                        ) ?: 0
                    )
                ).build()

            items += SummaryItem(
                id = blockId++,
                title = app.getString(R.string.investment_details_paid_fee_since_inception),
                value = feeBody,
                description = closedPeriodsBody,
                clickListener = paidFeeSinceInceptionClickListener,
            )

            // The same total, but its colour depends on the amount: 0 gives clay, and any value
            // above 0 gives primary.
            val paidFeeSinceInception = feeReport.totals.paidFee
            val paidFeeText = SpannableTextBuilder("")
                .append(
                    AmountFormatter.formatAmountWithCurrency(paidFeeSinceInception)
                        .formatAsPriceWithRelativeFloating(),
                    ForegroundColorSpan(
                        resourcesProvider?.getThemedColor(
                            if (paidFeeSinceInception > 0) R.attr.textColorPrimary else R.attr.colorClay
                        ) ?: 0
                    )
                ).build()

            if (feeReport.result.isNotEmpty()) {
                // Null dates sort first in sortedBy and give empty labels. The date label ends
                // with "," and the year is carried separately.
                val chartList = feeReport.result
                    .sortedBy { it.dateTransaction }
                    .map {
                        ProfitSummaryItem(
                            value = it.commissionPaid.toFloat(),
                            text = it.dateTransaction?.let { date -> DateFormatter.formatDateDayMonth(date) + "," } ?: "",
                            text2 = it.dateTransaction?.let { date -> DateFormatter.formatYear(date) } ?: "",
                            incrementalProfitValue = it.incrementalProfit.toFloat(),
                            thresholdProfitValue = it.profitThreshold.toFloat(),
                            profitSinceInception = it.profitSinceInception.toFloat(),
                            commissions = feeReport.totals.commissions.firstOrNull {
                                it.type == ResultType.PERFORMANCE && it.periodicity == PeriodType.TRADING_PERIOD
                            }?.value?.roundToInt() ?: 0,
                        )
                    }

                items += FeeChartRow(
                    id = blockId++,
                    feeReportChartItems = chartList,
                    title = app.getString(R.string.investment_details_paid_fee_by_periods),
                    value = paidFeeText,
                    hintClickListener = hintsClickListener,
                    chartClickListener = chartClickListener,
                )
            }
        }

        // The list title follows the header blocks on the first page.
        if (offset == 0) {
            items += TLReportSummaryItem(
                app.getString(R.string.investment_details_transaction_list)
            ).apply {
                topMargin = app.dpToPx(36)
            }
        }

        // On a later page, an empty result adds nothing and only ends paging. On the first page,
        // an active investment gets a date range ending at totals.dateEnd plus a
        // how-fee-is-calculated link, and a fully stopped one gets a no-fees text.
        if (feeReport.result.isEmpty()) {
            if (offset == 0) {
                if (isInvestmentActive) {
                    val periodTo =
                        DateFormatter.formatDateDefault(feeReport.totals.dateEnd).orEmpty()
                    items += DateRangeFilter(periodTo)
                    items += TextHintItem(
                        id = blockId++,
                        text = app.getString(R.string.investment_details_how_fee_calculated),
                        clickListener = { onHowFeeCalculatedClicked() },
                    )
                } else {
                    items += TLTextHintItem(
                        text = app.getString(R.string.investment_details_have_no_paid_fees)
                    ).apply {
                        topMargin = app.dpToPx(50)
                    }
                }
            }
        } else {
            feeReport.result.forEachIndexed { index, result ->
                val dateFrom = DateFormatUtils.formatDatePeriod(
                    app,
                    result.dateStart,
                    result.dateEnd,
                    defaultDateFormat
                )
                // A null transaction date gives an empty string here, as it does in the chart.
                val dateTo = DateFormatter.formatDateDefault(result.dateTransaction).orEmpty()
                // A zero fee is shown as 0.0 rather than -0.0
                val sum = result.commissionPaid
                    .let { if (it == 0.0) 0.0 else -it }

                // The whole amount is bold.
                val operationAmount = AmountFormatter.formatAmountWithCurrency(sum)
                val feeOperation = SpannableTextBuilder(operationAmount)
                    .include(operationAmount, StyleSpan(Typeface.BOLD))
                    .build(app)

                // Holds the formatted incremental profit, which fills the formula's first slot.
                val profitSinceInception = bidiFormatter.unicodeWrap(
                    AmountFormatter.formatAmountWithCurrency(result.incrementalProfit)
                ) ?: ""

                // Worked out again for each entry by the same rule as the chart, so every row
                // shows the same percent.
                val percent = feeReport.totals.commissions.firstOrNull {
                    it.type == ResultType.PERFORMANCE && it.periodicity == PeriodType.TRADING_PERIOD
                }?.value?.roundToInt() ?: 0
                val percentString = bidiFormatter.unicodeWrap(
                    app.getString(R.string.percent_value_int, percent)
                ) ?: ""

                // Both values are set in medium sans-serif with the primary colour inside the
                // formula text, and then the whole result is bidi-wrapped.
                val formula = SpannableTextBuilder(R.string.investment_details_fee_formula)
                    .include(
                        profitSinceInception,
                        listOf(
                            TypefaceSpan("sans-serif-medium"),
                            ForegroundColorSpan(resourcesProvider?.getThemedColor(R.attr.textColorPrimary) ?: 0),
                        )
                    )
                    .include(
                        percentString,
                        listOf(
                            TypefaceSpan("sans-serif-medium"),
                            ForegroundColorSpan(resourcesProvider?.getThemedColor(R.attr.textColorPrimary) ?: 0),
                        )
                    )
                    .build(app).let {
                        bidiFormatter.unicodeWrap(it)
                    }

                // True only when profit since inception is strictly above the threshold: 150 vs
                // 100 gives true, and 100 vs 100 gives false.
                val profitAvailableAboveThreashold = if ((result.profitSinceInception - result.profitThreshold) > 0.0) true else false
                // Zero counts as positive here.
                val profitAvailable = if ((result.profitSinceInception) >= 0.0) true else false

                val item = ReportItem(
                    id = blockId++,
                    reportItem = result,
                    titlePeriod = dateFrom,
                    titleDateStart = dateTo,
                    titleFeeText = feeOperation,
                    profitInceptionText = AmountFormatter.formatAmountWithCurrency(result.profitSinceInception),
                    profitThresholdText = AmountFormatter.formatAmountWithCurrency(result.profitThreshold),
                    profitIncrementalText = AmountFormatter.formatAmountWithCurrency(result.incrementalProfit),
                    feeText = AmountFormatter.formatAmountWithCurrency(result.commissionPaid),
                    profitFormulaText = formula,
                    hasIncrementalProfit = profitAvailableAboveThreashold,
                    isProfitSinceInceptionPositive = profitAvailable,
                    clickListener = blockClickListener,
                )

                // Recorded before the add, so it is the index this row takes. Example: summary,
                // chart and title give 3.
                if (index == 0 && offset == 0) {
                    item.topMargin = app.dpToPx(16)
                    firstListItemPosition = items.size
                }

                items += item
            }
        }

        // postValue delivers the list on the main thread, so observers may see it after this
        // method returns.
        _blocksLive.postValue(items)

        // loadedSize is the whole list, not just this page. A page of 29 ends the list, while a
        // full 30 lets one more load run, which may come back empty.
        paginator.onLoadingComplete(
            loadedSize = items.size,
            endOfList = feeReport.result.size < PAGE_SIZE
        )
    }

    /**
     * Returns the same instance whose callback loads the next page.
     */
    fun getPaginator(): Paginator {
        return paginator
    }

    /**
     * A row click only sends an analytics event, and the three hint clicks open their explanation
     * dialogs.
     */
    private val blockClickListener = object : BlockClickListener {
        override fun onItemClicked(item: FeeReport.CommissionEntry) {
            onBillingPeriodClicked(item)
        }

        override fun onProfitIncrementalHintClicked() {
            onProfitIncrementalClicked()
        }

        override fun onProfitSinceInceptionHintClicked() {
            onProfitSinceInceptionClicked()
        }

        override fun onProfitThresholdHintClicked() {
            onProfitThresholdClicked()
        }
    }

    /**
     * The hint icon opens the paid-fee dialog, and the text opens the closed-periods dialog.
     */
    private val paidFeeSinceInceptionClickListener = object : SummaryClickListener {
        override fun onHintClicked() {
            onPaidFeeClicked()
        }

        override fun onTextClicked() {
            onClosedPeriodsClicked()
        }
    }

    /**
     * The chart block's general hint opens the fee calculation dialog, and its profit hints match
     * the row hints.
     */
    private val hintsClickListener = object : HintListener {
        override fun onHintClicked() {
            onHowFeeCalculatedClicked()
        }

        override fun onIncrementalProfitHintClicked() {
            onProfitIncrementalClicked()
        }

        override fun onProfitSinceInceptionHintClicked() {
            onProfitSinceInceptionClicked()
        }

        override fun onProfitThresholdHintClicked() {
            onProfitThresholdClicked()
        }
    }

    private val chartClickListener = object : PointSelectionListener {
        // The selected date is not used; only the investment id is logged.
        override fun onPointSelected(date: String) {
            investment?.let { onFeeChartPointSelected(it.id) }
        }
    }

    /**
     * Sends nothing while no investment is set. A missing start date is sent as the formatted
     * epoch date.
     */
    fun onBillingPeriodClicked(item: FeeReport.CommissionEntry) {
        investment?.let { investment ->
            analytics.event(
                ClickBillingPeriodDetailsEvent(
                    investmentId = investment.id,
                    periodStartDate = DateFormatter.formatDateYyyyMmDdUs(
                        item.dateStart ?: Date(0)
                    ).orEmpty(),
                    screenName = screenName,
                )
            )
        }
    }

    /**
     * The only dialog that links the billing-period FAQ article.
     */
    fun onClosedPeriodsClicked() {
        appState.requestHintDialog(
            HintDialogParams(
                titleRes = R.string.investment_details_billing_period,
                textRes = R.string.investment_details_closed_periods_description,
                iconResId = R.drawable.ic_hint_info,
                faqAction = getFaqAction(ArticleType.BILLING_PERIOD),
            )
        )
    }

    /**
     * Text-only dialog with no title or FAQ action.
     */
    fun onCurrentPeriodClicked() {
        appState.requestHintDialog(
            TextHintParams(
                description = app.getString(R.string.investment_details_billing_period_description),
                icon = R.drawable.ic_hint_info,
            )
        )
    }

    /**
     * Opens the performance-fee article directly. An id of 0 returns without opening anything.
     */
    fun onFaqClicked() {
        val article = appState.appConfig.faqSettings.articles.performanceFee
            .toLong()
            .takeIf { it != 0L }
            ?.let { FaqArticle(it, "performance_fee") } ?: return
        faqFlow.showArticle(article, screenName)
    }

    /**
     * Only the id and the screen name go into the event.
     */
    fun onFeeChartPointSelected(investmentId: Long) {
        analytics.event(
            ClickFeeChartPointEvent(
                investmentId = investmentId,
                screenName = screenName,
            )
        )
    }

    /**
     * Text-only dialog with a title and no FAQ action.
     */
    fun onFloatingFeeClicked() {
        appState.requestHintDialog(
            TextHintParams(
                title = app.getString(R.string.investment_details_floating_fee),
                description = app.getString(R.string.investment_details_floating_fee_description),
                icon = R.drawable.ic_hint_info,
            )
        )
    }

    /**
     * The only HintDialogParams dialog here with no icon.
     */
    fun onHowFeeCalculatedClicked() {
        appState.requestHintDialog(
            HintDialogParams(
                titleRes = R.string.investment_details_how_fee_calculated,
                textRes = R.string.investment_details_how_fee_calculated_description,
                faqAction = getFaqAction(ArticleType.HOW_IS_FEE_CALCULATED),
            )
        )
    }

    /**
     * No FAQ action is attached.
     */
    fun onPaidFeeClicked() {
        appState.requestHintDialog(
            HintDialogParams(
                titleRes = R.string.investment_details_paid_fee_since_inception,
                textRes = R.string.investment_details_paid_fee_description,
                iconResId = R.drawable.ic_hint_info,
            )
        )
    }

    /**
     * These three profit dialogs differ only in their strings and their ArticleType.
     */
    fun onProfitIncrementalClicked() {
        appState.requestHintDialog(
            HintDialogParams(
                titleRes = R.string.investment_details_profit_incremental,
                textRes = R.string.investment_details_profit_incremental_description,
                iconResId = R.drawable.ic_hint_info,
                faqAction = getFaqAction(ArticleType.INCREMENTAL_PROFIT),
            )
        )
    }

    fun onProfitSinceInceptionClicked() {
        appState.requestHintDialog(
            HintDialogParams(
                titleRes = R.string.investment_details_profit_since_inception,
                textRes = R.string.investment_details_profit_since_inception_description,
                iconResId = R.drawable.ic_hint_info,
                faqAction = getFaqAction(ArticleType.PROFIT_SINCE_INCEPTION),
            )
        )
    }

    fun onProfitThresholdClicked() {
        appState.requestHintDialog(
            HintDialogParams(
                titleRes = R.string.investment_details_profit_threshold,
                textRes = R.string.investment_details_profit_threshold_description,
                iconResId = R.drawable.ic_hint_info,
                faqAction = getFaqAction(ArticleType.PROFIT_THRESHOLD),
            )
        )
    }

    private companion object {
        /**
         * Used as the request limit and as the end-of-list test: a page shorter than this ends
         * paging.
         */
        private const val PAGE_SIZE = 30

        /**
         * Only BILLING_PERIOD selects its own article. The other four share the performanceFee
         * article and the "performance_fee" analytics tag.
         */
        enum class ArticleType(val articleAnalyticEvent: String) {
            BILLING_PERIOD(articleAnalyticEvent = "billing_period"),
            HOW_IS_FEE_CALCULATED(articleAnalyticEvent = "performance_fee"),
            PROFIT_SINCE_INCEPTION(articleAnalyticEvent = "performance_fee"),
            PROFIT_THRESHOLD(articleAnalyticEvent = "performance_fee"),
            INCREMENTAL_PROFIT(articleAnalyticEvent = "performance_fee")
        }
    }
}
