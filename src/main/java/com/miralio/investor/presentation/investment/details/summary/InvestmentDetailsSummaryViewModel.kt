/*
 * Backs the investment summary screen by mirroring the shared investment store into LiveData for
 * the view, turning hint taps into hint dialog requests, logging analytics events, and sending
 * stop and cancel-stop requests. The init block posts every change of the store's investment into
 * _investmentDetails, which the view reads. Stop and cancel results are written back into that
 * same store value, and the portfolio refresh trigger is set so other screens reload. On failure,
 * the details refresh trigger is set and known exceptions map to specific hint dialogs; anything
 * else gets the generic network error dialog. The companion navigate packs the investment id and
 * optional state into the Bundle that opens this screen.
 */
package com.miralio.investor.presentation.investment.details.summary

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.R
import com.miralio.investor.presentation.DialogRequests
import com.miralio.investor.presentation.common.dialog.progress.ProgressDialogParams
import com.miralio.investor.presentation.extensions.showSnack
import com.miralio.investor.presentation.fund.details.FundDetailsViewModel
import com.miralio.investor.presentation.mvvm.BaseViewModel
import com.miralio.investor.presentation.utils.DateFormatUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.AllocationType
import unnamed.Analytics
import unnamed.ChatButtonClickEvent
import unnamed.ClickHCArticleEvent
import unnamed.Investment
import unnamed.InvestmentApi
import unnamed.InvestmentNotActiveException
import unnamed.InvestmentDataStore
import unnamed.InvestmentHint
import unnamed.InvestmentState
import unnamed.MarginEventType
import unnamed.Navigator
import unnamed.PortfolioClickCancelStopRequestEvent
import unnamed.PortfolioClickConfirmCancelStopRequestEvent
import unnamed.PortfolioClickConfirmCreateStopRequestEvent
import unnamed.PortfolioClickFundNameEvent
import unnamed.PortfolioClickStopRequestEvent
import unnamed.PortfolioClickCancelCreateStopRequestEvent
import unnamed.ScreenName
import unnamed.StopRequestAlreadySentException
import unnamed.StopRequestNotSentException
import unnamed.copyToClipboard
import unnamed.getCancelStopInvestmentSuccessMessageResId
import unnamed.getStopInvestmentSuccessMessageResId

/**
 * Dependencies come from Hilt; appState supplies both the application passed to BaseViewModel and
 * the dialog requests used throughout.
 */
@HiltViewModel
class InvestmentDetailsSummaryViewModel @Inject constructor(
    private val analytics: Analytics,
    private val appState: DialogRequests,
    private val router: Navigator,
    private val investmentRepository: InvestmentApi,
    private val investmentDetailsState: InvestmentDataStore,
    private val portfolioState: InvestmentState,
) : BaseViewModel(appState.app, analytics) {

    /**
     * Used as the screen name on every analytics event except the fund title click, and handed to
     * the stop-out hint.
     */
    override val screenName: ScreenName = ScreenName.INVESTMENT_DETAILS

    /**
     * Written only by the init subscription through postValue, so a new value reaches observers on
     * a later main-thread pass, not at once.
     */
    private val _investmentDetails = MutableLiveData<Investment>()

    fun investmentDetailLive(): LiveData<Investment> = _investmentDetails

    /**
     * Subscribes for the view model's lifetime, so values set by onStopConfirmed or
     * onCancelStopRequestConfirmed flow back through here.
     */
    init {
        investmentDetailsState.investment.liveChanges.subscribeBy(
            tag = "investment_details",
            onSuccess = { _investmentDetails.postValue(it.value) },
        )
    }

    /**
     * Passed as a function reference to the stop-out hint, which calls it with the article URL;
     * that URL is logged as articleId under the fixed name "stopout".
     */
    private fun logClickArticleAnalytics(articleUrl: String) {
        analytics.event(
            ClickHCArticleEvent(
                articleId = articleUrl,
                articleName = STOPOUT_ARTICLE_EVENT_NAME,
                screenName = screenName,
            )
        )
    }

    /**
     * Each of these four helpers is only reached from the onError mapping of the stop or
     * cancel-stop request.
     */
    private fun showInvestmentAlreadyClosedError() {
        appState.requestHintDialog(InvestmentHint.CloseAlreadyClosedErrorHint().params)
    }

    private fun showInvestmentCantBeCancelledError() {
        appState.requestHintDialog(InvestmentHint.AlreadyStoppedErrorHint().params)
    }

    private fun showStopRequestAlreadySentError() {
        appState.requestHintDialog(InvestmentHint.StopAlreadySentErrorHint().params)
    }

    private fun showStopRequestNotSentError() {
        appState.requestHintDialog(InvestmentHint.StopNotSentErrorHint().params)
    }

    /**
     * No dialog is shown when no investment is loaded yet or its type is UNKNOWN. Both cases yield
     * null and skip the let.
     */
    fun onAllocationTypeHintClick() {
        when (investmentDetailsState.investment.value?.allocationType) {
            null -> null
            AllocationType.LOT_ALLOCATION -> InvestmentHint.LotAllocationHint
            AllocationType.EQUITY_ALLOCATION -> InvestmentHint.EquityAllocationHint
            AllocationType.UNKNOWN -> null
        }?.let { appState.requestHintDialog(it.params) }
    }

    /**
     * Logs the tap only; the request itself is sent after the user confirms, in
     * onCancelStopRequestConfirmed.
     */
    fun onCancelStopRequestClicked(investment: Investment) {
        analytics.event(
            PortfolioClickCancelStopRequestEvent(
                investmentId = investment.id,
                fundId = investment.fundId,
                fundName = investment.fundName,
                grossEquity = investment.netEquity,
                grossReturn = investment.netReturn,
                status = investment.state.code,
                allocationType = investment.allocationType.type,
                screenName = screenName,
            )
        )
    }

    /**
     * Logs the confirm event before sending the request, so each retry through onRetry logs the
     * event again.
     */
    fun onCancelStopRequestConfirmed(investment: Investment) {
        analytics.event(
            PortfolioClickConfirmCancelStopRequestEvent(
                investmentId = investment.id,
                fundId = investment.fundId,
                fundName = investment.fundName,
                grossEquity = investment.netEquity,
                grossReturn = investment.netReturn,
                status = investment.state.code,
                allocationType = investment.allocationType.type,
                screenName = screenName,
            )
        )

        // The portfolio refresh is set on both success and error here, unlike onStopConfirmed,
        // which sets it only on success.
        investmentRepository.cancelStopInvestment(investment.id).subscribeBy(
            tag = "investment_cancel_stop",
            onSuccess = { updatedInvestment ->
                investmentDetailsState.investment.setValue(updatedInvestment)
                portfolioState.refreshTrigger.setValue(true, true)
            },
            onError = { error ->
                investmentDetailsState.refreshTriggered.setValue(Unit, true)
                portfolioState.refreshTrigger.setValue(true, true)
                when (error) {
                    is InvestmentNotActiveException -> showInvestmentCantBeCancelledError()
                    is StopRequestNotSentException -> showStopRequestNotSentError()
                    else -> showNetworkErrorDialog()
                }
            },
            withLoadingIndicator = true,
            withLoadingLiveState = ProgressDialogParams(
                retryActionTextRes = R.string.button_go_to_details,
                successMessageTextRes = investment.getCancelStopInvestmentSuccessMessageResId(),
                onRetry = { onCancelStopRequestConfirmed(investment) },
            ).getLiveChanges(appState),
        )
    }

    /**
     * Analytics only; opening the chat is handled elsewhere.
     */
    fun onChatButtonClicked() {
        analytics.event(
            ChatButtonClickEvent(screenName = screenName)
        )
    }

    /**
     * Maps how the investment was stopped to its hint. For example, MM_ARCHIVED builds a hint that
     * includes the fund name.
     */
    fun onCompletedHintClickListener(investment: Investment) {
        val hintDialogParams = when (investment.stopMode) {
            MarginEventType.MM -> {
                InvestmentHint.MarginCallStopHint.params
            }
            MarginEventType.MM_AUTO -> {
                InvestmentHint.TimeOutStopHint.params
            }
            MarginEventType.STOP_OUT -> {
                InvestmentHint.StopOutHint(appState, screenName, ::logClickArticleAnalytics).params
            }
            MarginEventType.MM_DECLINED -> {
                InvestmentHint.DeclinedStopHint.params
            }
            MarginEventType.MM_ARCHIVED -> {
                InvestmentHint.ArchivedByManagerHint(investment.fundName).params
            }
            MarginEventType.USER -> {
                InvestmentHint.ClosedByUserStopHint.params
            }
            // No hint for a missing stop mode
            else -> return
        }
        // Reached only for the six listed stop modes; any other stop mode returns early with no
        // dialog.
        appState.requestHintDialog(hintDialogParams)
    }

    fun onDividendsHintClick() {
        appState.requestHintDialog(InvestmentHint.CopyDividendsHint.params)
    }

    fun onFeeHintClick() {
        appState.requestHintDialog(InvestmentHint.FeeHint.params)
    }

    /**
     * Silently does nothing until an investment is loaded in the store.
     */
    fun onFundTitleClicked() {
        val investment = investmentDetailsState.investment.value ?: return

        // This event is tagged INVESTMENT_SUMMARY, while the navigation below passes this view
        // model's INVESTMENT_DETAILS screen name.
        analytics.event(
            PortfolioClickFundNameEvent(
                investmentId = investment.id,
                fundId = investment.fundId,
                fundName = investment.fundName,
                grossEquity = investment.netEquity,
                grossReturn = investment.netReturn,
                status = investment.state.code,
                allocationType = investment.allocationType.type,
                screenName = ScreenName.INVESTMENT_SUMMARY,
            )
        )

        // Opens fund details and passes screenName as the screen the user came from.
        FundDetailsViewModel.navigate(router, investment.fundId, screenName)
    }

    fun onInvestmentAmountHintClicked() {
        appState.requestHintDialog(InvestmentHint.InvestmentAmountHint.params)
    }

    fun onInvestmentEquityHintClicked() {
        appState.requestHintDialog(InvestmentHint.EquityHint.params)
    }

    /**
     * Copies the numeric id as decimal text, for example 12345 becomes "12345", and shows a
     * snackbar only if the copy succeeds.
     */
    fun onInvestmentIdClicked(investment: Investment, activity: FragmentActivity) {
        activity.copyToClipboard(
            text = investment.id.toString(),
            label = app.getString(R.string.investment_summary_header_fund_id),
            onSuccessAction = { activity.showSnack(R.string.message_copied) },
        )
    }

    fun onShowCopyCoefficientHint() {
        appState.requestHintDialog(InvestmentHint.CopyCoefficientHint.params)
    }

    fun onShowFinancialResultHint() {
        appState.requestHintDialog(InvestmentHint.FinancialResultHint.params)
    }

    /**
     * Reads the LiveData value rather than the store, so nothing happens until the first posted
     * value has arrived. The allocationType argument decides the hint, not the investment's own
     * type.
     */
    fun onShowHowStopInvestmentWorks(allocationType: AllocationType) {
        investmentDetailLive().value?.let { investment ->
            val duration = DateFormatUtils.getDurationFromSeconds(context = app, investment.investmentStopDelay)
            val hintDialogParams = when (allocationType) {
                AllocationType.LOT_ALLOCATION -> InvestmentHint.ClosingHint().params
                else -> InvestmentHint.StopInvestmentHint(durationFormatted = duration).params
            }
            appState.requestHintDialog(hintDialogParams)
        }
    }

    fun onShowReturnHint() {
        appState.requestHintDialog(InvestmentHint.ReturnHint.params)
    }

    /**
     * Same flow as onCancelStopRequestConfirmed: the event is logged first and the request is sent
     * with a progress dialog that can retry by calling this method again.
     */
    fun onStopConfirmed(investment: Investment) {
        analytics.event(
            PortfolioClickConfirmCreateStopRequestEvent(
                investmentId = investment.id,
                fundId = investment.fundId,
                fundName = investment.fundName,
                grossEquity = investment.netEquity,
                grossReturn = investment.netReturn,
                status = investment.state.code,
                allocationType = investment.allocationType.type,
                screenName = screenName,
            )
        )

        // On error only the details are refreshed. The error maps to the already-closed hint or
        // the already-sent hint, and anything else gets the network dialog.
        investmentRepository.stopInvestment(investment.id).subscribeBy(
            tag = "investment_stop",
            onSuccess = { stoppedInvestment ->
                investmentDetailsState.investment.setValue(stoppedInvestment)
                portfolioState.refreshTrigger.setValue(true, true)
            },
            onError = { error ->
                investmentDetailsState.refreshTriggered.setValue(Unit, true)
                when (error) {
                    is InvestmentNotActiveException -> showInvestmentAlreadyClosedError()
                    is StopRequestAlreadySentException -> showStopRequestAlreadySentError()
                    else -> showNetworkErrorDialog()
                }
            },
            withLoadingIndicator = true,
            withLoadingLiveState = ProgressDialogParams(
                successMessageTextRes = investment.getStopInvestmentSuccessMessageResId(),
                onRetry = { onStopConfirmed(investment) },
            ).getLiveChanges(appState),
        )
    }

    /**
     * Logs the tap that opens the stop confirmation; onStopConfirmed or
     * onStopRequestDialogCancelled follows.
     */
    fun onStopInvestmentClick(investment: Investment) {
        analytics.event(
            PortfolioClickStopRequestEvent(
                investmentId = investment.id,
                fundId = investment.fundId,
                fundName = investment.fundName,
                grossEquity = investment.netEquity,
                grossReturn = investment.netReturn,
                status = investment.state.code,
                allocationType = investment.allocationType.type,
                screenName = screenName,
            )
        )
    }

    /**
     * Logs that the user dismissed the stop confirmation; no request is sent.
     */
    fun onStopRequestDialogCancelled(investment: Investment) {
        analytics.event(
            PortfolioClickCancelCreateStopRequestEvent(
                investmentId = investment.id,
                fundId = investment.fundId,
                fundName = investment.fundName,
                grossEquity = investment.netEquity,
                grossReturn = investment.netReturn,
                status = investment.state.code,
                allocationType = investment.allocationType.type,
                screenName = screenName,
            )
        )
    }

    fun onTotalProfitHintClick() {
        appState.requestHintDialog(InvestmentHint.ProfitHint.params)
    }

    companion object {

        /**
         * Bundle keys written by navigate for the destination screen to read.
         */
        const val ATTR_INVESTMENT_ID: String = "ATTR_INVESTMENT_ID"
        const val ATTR_INVESTMENT_STATE: String = "ATTR_INVESTMENT_STATE"
        const val STOPOUT_ARTICLE_EVENT_NAME = "stopout"

        /**
         * A null state is still written under ATTR_INVESTMENT_STATE, so the key is present with a
         * null value.
         */
        fun navigate(router: Navigator, investmentId: Long, state: String? = null) {
            router.navigateTo(
                destinationId = R.id.action_investment_details,
                args = Bundle().apply {
                    putLong(ATTR_INVESTMENT_ID, investmentId)
                    putString(ATTR_INVESTMENT_STATE, state)
                }
            )
        }
    }
}
