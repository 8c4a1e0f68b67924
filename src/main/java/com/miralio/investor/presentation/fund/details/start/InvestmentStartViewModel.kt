/*
 * Drives the start-investing screen by turning typed text into a parsed amount, a hint, an enabled
 * flag and a button label, each published through LiveData for the view. Fund details and
 * investment bounds come from the shared FundOverviewStore and are copied into fundLive and
 * boundsLive. Combining those two re-runs evaluation of the last typed text, so the hint appears
 * once both are known. While typing, only a shortfall against the balance is flagged. The full
 * minimum and maximum checks run in onInvest, which either starts the deposit flow or stores the
 * amount and opens the summary.
 */
package com.miralio.investor.presentation.fund.details.start

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.R
import com.miralio.investor.presentation.fund.details.overview.FundOverviewStore
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import unnamed.Analytics
import unnamed.BidiTextFormatter
import unnamed.FundDetails
import unnamed.InvestClickEvent
import unnamed.InvestmentBounds
import unnamed.Navigator
import unnamed.PaymentsNavigator
import unnamed.Router
import unnamed.ScreenName
import unnamed.ShowTopUpEvent
import unnamed.AmountFormatter
import androidx.lifecycle.MutableLiveData as ValueLiveData
import unnamed.combine

@HiltViewModel
class InvestmentStartViewModel @Inject constructor(
    app: Application,
    private val analytics: Analytics,
    private val router: Router,
    private val paymentsFlow: PaymentsNavigator,
    private val state: FundOverviewStore
) : BaseViewModel(app, analytics) {
    /**
     * Kept so that fund details or bounds arriving later can re-evaluate text that was already
     * typed.
     */
    private var lastInputText: String? = null
    override val screenName: ScreenName = ScreenName.START_INVESTING
    private val actionTextLive = MutableLiveData<Int>()
    private val hintLive = MutableLiveData<InvestmentHint>()
    /**
     * ValueLiveData is only an import alias of MutableLiveData.
     */
    private val canInvestLive = ValueLiveData<Boolean>()
    private val amountLive = MutableLiveData<BigDecimal?>()
    private val boundsLive = MutableLiveData<InvestmentBounds>()
    private val fundLive = MutableLiveData<FundDetails>()
    private val bidiFormatter = BidiTextFormatter.getInstance()

    init {
        // Runs before the subscriptions exist, so fundLive and boundsLive are still empty and
        // onInputChanged returns early, but lastInputText becomes the empty string.
        clearInput()

        subscribeFundDetails()
        subscribeForBounds()

        // Re-evaluate the last input whenever the fund details or the bounds change
        combine(fundLive, boundsLive) { fund, bounds ->
            onInputChanged(lastInputText.orEmpty(), fund, bounds)
        }.observeForever { }
    }

    private fun clearInput() {
        onInput("")
    }

    private fun onInputChanged(
        text: String,
        fundDetails: FundDetails? = fundLive.value,
        bounds: InvestmentBounds? = boundsLive.value
    ) {
        // Until both fund details and bounds are known, nothing is posted and the previous UI
        // state stays.
        if (fundDetails == null || bounds == null) return

        var actionButtonText: Int
        var actionButtonActive: Boolean
        // Text that is not a plain number, such as an empty field, yields null, which disables the
        // invest button below.
        val amount = text.toBigDecimalOrNull()
        // Example with balance 100 and max 500: typing 250 shows the top-up label and the
        // not-enough hint, while 600 keeps the invest label and stays active because limits are
        // only checked on tap.
        val investmentHint = if (amount != null
            && amount > bounds.accountBalance
            && amount <= bounds.maxInvestment
        ) {
            actionButtonText = R.string.button_top_up
            actionButtonActive = true
            InvestmentHint(
                text = charSequence(
                    id = R.string.investment_start_input_error_not_enough,
                    bidiFormatter.unicodeWrap(bounds.balanceWithCurrency)
                ),
                isError = true
            )
        } else {
            actionButtonText = R.string.button_invest
            actionButtonActive = amount != null
            InvestmentHint(
                text = AmountFormatter.formatInvestmentLimitInUsd(
                    context = app,
                    fund = fundDetails.toFund(),
                    bounds = bounds.toFundBounds()
                ),
                isError = false
            )
        }
        // postValue is asynchronous, so onInvest reads amountLive.value only after this post has
        // been delivered on the main thread.
        amountLive.postValue(amount)
        hintLive.postValue(investmentHint)
        canInvestLive.postValue(actionButtonActive)
        actionTextLive.postValue(actionButtonText)
    }

    fun onInput(text: String) {
        lastInputText = text
        onInputChanged(text)
    }

    /**
     * isButtonActive does not affect the outcome and is only passed on to the InvestClickEvent.
     */
    fun onInvest(isButtonActive: Boolean) {
        val amount = amountLive.value
        // Without bounds, a tap does nothing at all.
        val bounds = boundsLive.value ?: return
        var actionButtonText = R.string.button_invest
        var actionButtonActive = true
        // Filled only by the minimum and maximum error branches, so analytics records which limit
        // was broken.
        var errorText = ""
        // Checks run in this order. With min 10, max 500 and balance 100: 5 fails the minimum, 600
        // fails the maximum, 250 leads to top-up, and 50 invests.
        val hint = when {
            amount == null -> {
                actionButtonActive = false
                InvestmentHint(
                    text = AmountFormatter.formatInvestmentLimitInUsd(
                        context = app,
                        fund = fundLive.value?.toFund(),
                        bounds = bounds.toFundBounds()
                    ),
                    isError = false
                )
            }
            amount < bounds.minInvestment -> {
                actionButtonActive = false
                InvestmentHint(
                    text = charSequence(
                        id = if (bounds.isExactInvestment) R.string.investment_start_input_limit_exact else R.string.investment_start_input_error_min,
                        bidiFormatter.unicodeWrap(bounds.minWithCurrency)
                    ),
                    isError = true
                ).also { errorText = it.text.toString() }
            }
            amount > bounds.maxInvestment -> {
                actionButtonActive = false
                InvestmentHint(
                    text = charSequence(
                        id = if (bounds.isExactInvestment) R.string.investment_start_input_limit_exact else R.string.investment_start_input_error_max,
                        bidiFormatter.unicodeWrap(bounds.maxWithCurrency)
                    ),
                    isError = true
                ).also { errorText = it.text.toString() }
            }
            amount > bounds.accountBalance -> {
                actionButtonText = R.string.button_top_up
                InvestmentHint(
                    text = charSequence(
                        id = R.string.investment_start_input_error_not_enough,
                        bidiFormatter.unicodeWrap(bounds.balanceWithCurrency)
                    ),
                    isError = true
                )
            }
            else -> {
                InvestmentHint(
                    text = AmountFormatter.formatInvestmentLimitInUsd(
                        context = app,
                        fund = fundLive.value?.toFund(),
                        bounds = bounds.toFundBounds()
                    ),
                    isError = false
                )
            }
        }
        hintLive.postValue(hint)
        canInvestLive.postValue(actionButtonActive)
        actionTextLive.postValue(actionButtonText)
        // Reached only when the amount is within bounds but above the balance. It opens the
        // deposit flow and returns, so no InvestClickEvent is logged.
        if (actionButtonText == R.string.button_top_up && actionButtonActive) {
            analytics.event(
                ShowTopUpEvent(
                    bounds.accountBalance,
                    screenName
                )
            )
            paymentsFlow.startDepositFlow(R.id.action_investment_start_to_payments_flow)
            return
        }

        // A missing amount is reported as zero and missing fund details as id 0.
        analytics.event(
            InvestClickEvent(
                screenName,
                amount ?: BigDecimal.ZERO,
                isButtonActive,
                errorText,
                fundLive.value?.id ?: 0L
            )
        )

        if (actionButtonText == R.string.button_invest && actionButtonActive) {
            // The amount is stored in the shared store before navigating to the summary.
            state.amountToInvest.setValue(amount, forceRefresh = true)
            router.navigateTo(R.id.action_investment_summary)
        }
    }

    private fun subscribeForBounds() {
        // Null snapshots are filtered out. Each remaining one is mapped to balance, min and max
        // and posted, which triggers the combine in init.
        state.accountWithinBounds.liveChanges
            .filter { it.isNotNull() }
            .subscribeBy("account", {
                val value = it.value ?: return@subscribeBy
                val state = InvestmentBounds(
                    balance = value.account.balance,
                    min = value.bounds.min,
                    max = value.bounds.max
                )
                boundsLive.postValue(state)
            })
    }

    private fun subscribeFundDetails() {
        // Each non-null fund-details value is mirrored into fundLive, which also re-triggers input
        // evaluation through the combine.
        state.fundDetails.liveChanges
            .filter { it.isNotNull() }
            .subscribeBy("fund details", {
                fundLive.postValue(it.value)
            })
    }

    fun canInvestLive(): LiveData<Boolean> = canInvestLive

    fun getActionTextLive(): LiveData<Int> = actionTextLive

    fun getAmountLive(): LiveData<BigDecimal?> = amountLive

    fun getBoundsLive(): LiveData<InvestmentBounds> = boundsLive

    fun getHintLive(): LiveData<InvestmentHint> = hintLive

    companion object {
        /**
         * Entry point that other screens use to open this one through the given Navigator.
         */
        fun navigate(appRouter: Navigator) {
            appRouter.navigateTo(R.id.action_investment_start)
        }
    }
}
