/*
 * Backs the investment summary screen by mirroring the fund details, fund bounds and chosen amount
 * from a shared FundOverviewStore into its own LiveData, then submitting the investment when the
 * user confirms. The init block subscribes to three store streams and posts each value into a
 * private mutable holder that is exposed read-only. Confirming reads the current fund and amount,
 * calls the investment API with a loading indicator and a progress dialog that offers retry and
 * review, and turns known failures into hint dialogs. On success it records analytics, clears the
 * store's refresh and review flags and opens the investment details summary. Most dialog callbacks
 * set a store flag before going back, so the earlier screen can act on it.
 */
package com.miralio.investor.presentation.fund.details.summary

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.R
import com.miralio.investor.presentation.DialogRequests
import com.miralio.investor.presentation.common.dialog.progress.ProgressDialogParams
import com.miralio.investor.presentation.fund.details.overview.FundOverviewStore
import com.miralio.investor.presentation.investment.details.summary.InvestmentDetailsSummaryViewModel
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject
import unnamed.Analytics
import unnamed.MaxAumReachedException
import unnamed.FormatUtils
import unnamed.FundBounds
import unnamed.FundDetails
import unnamed.HttpStatusException
import unnamed.InvestmentApi
import unnamed.Navigator
import unnamed.ScreenName
import unnamed.AmountNotInBoundsException
import unnamed.FundArchivedException
import unnamed.FundStopOutException
import unnamed.StatusCodeFailure
import unnamed.TimeProvider
import unnamed.ClickConfirmInvestEvent
import unnamed.StartInvestingCreateInvestmentEvent
import unnamed.StartInvestingTermsChangedErrorShown
import unnamed.EditAmountEvent
import unnamed.LastInvestmentDateProperty
import unnamed.FundHintDialogs
import unnamed.InvestmentHintDialogs
import unnamed.TrlNotHighException

@HiltViewModel
class InvestmentSummaryViewModel @Inject constructor(
    app: Application,
    private val analytics: Analytics,
    val router: Navigator,
    private val appState: DialogRequests,
    private val fundDetailsState: FundOverviewStore,
    private val investmentRepository: InvestmentApi,
    private val currentTimeUtil: TimeProvider
) : BaseViewModel(app, analytics) {

    /**
     * Passed into every analytics event sent from this view model.
     */
    override val screenName: ScreenName = ScreenName.INVESTMENT_SUMMARY

    /**
     * Each private MutableLiveData below is written only by its store subscription, and the screen
     * observes the public LiveData beside it.
     */
    private val mutableFund = MutableLiveData<FundDetails>()
    val fundLive: LiveData<FundDetails> = mutableFund

    private val mutableFundBounds = MutableLiveData<FundBounds>()
    val fundBoundsLive: LiveData<FundBounds> = mutableFundBounds

    private val mutableAmount = MutableLiveData<BigDecimal>()
    val amountLive: LiveData<BigDecimal> = mutableAmount

    /**
     * The three subscriptions are independent, so their order does not matter, and values arrive
     * asynchronously through postValue.
     */
    init {
        subscribeFundDetails()
        subscribeFundBounds()
        subscribeAmount()
    }

    // Sends the user back to fund details, which then refreshes and asks for a review.
    private fun onReviewValidationError() {
        // Both flags are set before navigating so they are already set when fund details is shown
        // again.
        fundDetailsState.refreshNeeded.setValue(true)
        fundDetailsState.reviewNeeded.setValue(true)
        router.backTo(R.id.fragment_fund_details)
    }

    private fun subscribeAmount() {
        fundDetailsState.amountToInvest.liveChanges
            .filter { it.isNotNull() }
            .subscribeBy("amount", {
                // postValue lets the stream emit from any thread, and the value reaches observers
                // later on the main thread.
                mutableAmount.postValue(it.value)
            })
    }

    private fun subscribeFundBounds() {
        fundDetailsState.accountWithinBounds.liveChanges
            .filter { it.isNotNull() && it.value != null }
            .subscribeBy("fund bounds", {
                mutableFundBounds.postValue(it.value!!.bounds)
            })
    }

    private fun subscribeFundDetails() {
        fundDetailsState.fundDetails.liveChanges
            .filter { it.isNotNull() }
            .subscribeBy("fund details", {
                mutableFund.postValue(it.value)
            })
    }

    fun cancelStartInvestment() {
        router.backTo(R.id.fragment_fund_details)
    }

    fun onConfirmInvestment() {
        // Confirm does nothing if the fund has not loaded yet or has no performance fee
        // commission.
        val fund = fundLive.value ?: return
        // The amount is read once, and the same value goes into the request and into both
        // analytics events.
        val amount = amountLive.value
        val commission = fund.performanceFeeCommission ?: return
        val fundId = fund.id

        // The suppress predicate lists the same seven exception types that onError handles, so
        // those get a tailored response here. Other errors are left to the loading state, whose
        // retry calls this method again and whose review runs onReviewValidationError.
        investmentRepository.invest(fundId, amount!!, commission)
            .subscribeBy(
                "investment_start",
                onError = { error ->
                    when (error) {
                        is HttpStatusException -> {
                            // An HTTP status failure is only logged as a terms-changed event, and
                            // no dialog is requested here.
                            analytics.event(
                                StartInvestingTermsChangedErrorShown(
                                    fundId = fund.id,
                                    screenName = screenName
                                )
                            )
                        }
                        is FundArchivedException -> {
                            showFundArchivedDialog(fund.name)
                        }
                        is FundStopOutException -> {
                            showFundStopOutDialog()
                        }
                        is TrlNotHighException -> {
                            showFundTrlNotHighDialog()
                        }
                        is StatusCodeFailure -> {
                            // StatusCodeFailure is shown as the zero bounds dialog.
                            showZeroBoundsDialog()
                        }
                        is AmountNotInBoundsException -> {
                            showAmountNotInBoundsDialog()
                        }
                        is MaxAumReachedException -> {
                            showMaxAumReachedDialog()
                        }
                    }
                },
                suppressLoadingException = {
                    it is HttpStatusException
                            || it is FundArchivedException
                            || it is FundStopOutException
                            || it is TrlNotHighException
                            || it is StatusCodeFailure
                            || it is AmountNotInBoundsException
                            || it is MaxAumReachedException
                },
                withLoadingIndicator = true,
                withLoadingLiveState = ProgressDialogParams(
                    onRetry = { onConfirmInvestment() },
                    onReview = { onReviewValidationError() }
                ).getLiveChanges(appState),
                onSuccess = { response ->
                    analytics.event(
                        StartInvestingCreateInvestmentEvent(
                            investmentId = response.id,
                            fundId = fund.id,
                            amount = amount,
                            screenName = screenName
                        )
                    )
                    analytics.addUserProperty(LastInvestmentDateProperty(FormatUtils.formatDateUTC(Date(currentTimeUtil.getCurrentTime()))))

                    fundDetailsState.refreshNeeded.setValue(false)
                    fundDetailsState.reviewNeeded.setValue(false)
                    InvestmentDetailsSummaryViewModel.navigate(router, response.id, response.toString())
                }
            )

        // The click is logged right after the request is set up, before its result is known, and
        // again on each retry.
        analytics.event(
            ClickConfirmInvestEvent(
                fundId = fund.id,
                amount = amount,
                screenName = screenName
            )
        )
    }

    fun onEditAmount() {
        // The edit event is sent only when both fund id and amount are known, but the navigation
        // back to the start screen happens either way.
        val fundId = fundLive.value?.id
        val amount = amountLive.value
        if (fundId != null && amount != null) {
            analytics.event(
                EditAmountEvent(
                    fundId = fundLive.value?.id ?: return,
                    amount = amountLive.value ?: return,
                    startScreen = screenName
                )
            )
        }
        router.backTo(R.id.fragment_investment_start)
    }

    fun showZeroBoundsDialog() {
        // On dismissal this asks the store to refresh and returns to fund details. The max AUM and
        // TRL dialogs below follow the same pattern.
        appState.requestHintDialog(InvestmentHintDialogs.ZeroBounds {
            fundDetailsState.refreshNeeded.setValue(true)
            router.backTo(R.id.fragment_fund_details)
        }.params)
    }

    fun showMaxAumReachedDialog() {
        appState.requestHintDialog(InvestmentHintDialogs.MaxAumReached {
            fundDetailsState.refreshNeeded.setValue(true)
            router.backTo(R.id.fragment_fund_details)
        }.params)
    }

    fun showFundArchivedDialog(fundName: String) {
        // The archived and stop-out dialogs have no callback, so the user stays on this screen.
        appState.requestHintDialog(FundHintDialogs.Archived(fundName).params)
    }

    fun showFundStopOutDialog() {
        appState.requestHintDialog(FundHintDialogs.StopOut.params)
    }

    fun showFundTrlNotHighDialog() {
        appState.requestHintDialog(InvestmentHintDialogs.TrlNotHigh {
            fundDetailsState.refreshNeeded.setValue(true)
            router.backTo(R.id.fragment_fund_details)
        }.params)
    }

    fun showAmountNotInBoundsDialog() {
        appState.requestHintDialog(InvestmentHintDialogs.AmountNotInBounds {
            // Unlike the other dialogs, this sets startInvestment rather than refreshNeeded before
            // going back to fund details.
            fundDetailsState.startInvestment.setValue(true)
            router.backTo(R.id.fragment_fund_details)
        }.params)
    }
}
