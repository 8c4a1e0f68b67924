/*
 * Loads one investment's details, using the id in saved state. It loads once on creation and again
 * whenever the shared data store's refresh trigger emits a non-null value. Each result is posted
 * to this view model's LiveData and also written to the store's investment slot. A failed load
 * shows a generic error dialog. Swipe-to-refresh pulses the trigger and fetches directly. A title
 * click reads the stored investment, logs it and opens fund details. When the view model is
 * cleared, the store's investment is cleared too.
 */
package com.miralio.investor.presentation.investment.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.R
import com.miralio.investor.presentation.DialogRequests
import com.miralio.investor.presentation.fund.details.FundDetailsViewModel
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import unnamed.DialogParams
import unnamed.GeneralClickBackEvent
import unnamed.GetInvestmentDetailsUseCase
import unnamed.Investment
import unnamed.InvestmentDataStore
import unnamed.Navigator
import unnamed.PortfolioClickFundNameEvent
import androidx.lifecycle.SavedStateHandle
import unnamed.ScreenName
import unnamed.TabSelectedEvent

@HiltViewModel
class InvestmentDetailsViewModel @Inject constructor(
    private val analytics: Analytics,
    appState: DialogRequests,
    private val router: Navigator,
    private val savedStateHandle: SavedStateHandle,
    private val investmentState: InvestmentDataStore,
    private val investmentDetailsUseCase: GetInvestmentDetailsUseCase,
) : BaseViewModel(appState.app, analytics) {

    /**
     * Read on the first fetch during `init`; `!!` throws if "ATTR_INVESTMENT_ID" is missing from
     * saved state.
     */
    private val investmentId: Long by lazy {
        savedStateHandle.get<Long>("ATTR_INVESTMENT_ID")!!
    }
    private val _investmentLiveData = MutableLiveData<Investment>()
    val investmentDetails: LiveData<Investment> = _investmentLiveData

    override val screenName: ScreenName = ScreenName.INVESTMENT_DETAILS

    /**
     * The first load starts before the refresh observer is attached.
     */
    init {
        fetchInvestmentDetails()
        observeRefresh()
    }

    private fun fetchInvestmentDetails() {
        val params = GetInvestmentDetailsUseCase.Params(
            investmentId = investmentId,
            lifeCycleOwner = this,
            withLoading = false
        )

        investmentDetailsUseCase.execute(params, { details ->
            _investmentLiveData.postValue(details)
            // `onTitleClicked` reads this stored copy, so title clicks do nothing until a load
            // succeeds.
            investmentState.investment.setValue(details)
        }, {
            errorDialog(
                DialogParams(
                    title = string(R.string.error_unknown),
                    message = string(R.string.error_try_later),
                    iconResId = R.drawable.ic_hint_info,
                )
            )
        })
    }

    private fun observeRefresh() {
        investmentState.refreshTriggered.liveChanges
            .filter { it.isNotNull() }
            .subscribeBy("refresh triggered", {
                fetchInvestmentDetails()
            })
    }

    override fun doClear() {
        // Removes the investment from the shared store when this view model goes away.
        investmentState.investment.clearValue()
        super.doClear()
    }

    override fun onBackPressed() {
        // Logs the portfolio screen as the destination of the back action.
        analytics.event(GeneralClickBackEvent(screenName, ScreenName.PORTFOLIO))
        router.back()
    }

    fun onSwipeToRefresh() {
        // Setting and then clearing leaves the trigger null again, so it acts as a one-time pulse
        // for non-null observers. The direct fetch below runs whether or not an observer reacts.
        investmentState.refreshTriggered.setValue(Unit)
        investmentState.refreshTriggered.clearValue()
        fetchInvestmentDetails()
    }

    fun onTabSelected(tabName: String) {
        analytics.event(TabSelectedEvent(tabName, screenName = screenName))
    }

    fun onTitleClicked() {
        // Returns silently before the first successful load or after the store is cleared.
        val investment = investmentState.investment.value ?: return
        analytics.event(
            PortfolioClickFundNameEvent(investment.id,
                investment.fundId,
                investment.fundName,
                investment.netEquity,
                investment.netReturn,
                investment.state.code,
                investment.allocationType.type,
                ScreenName.PORTFOLIO
            )
        )
        FundDetailsViewModel.navigate(router = router,
            id = investment.fundId,
            fromScreen = screenName
        )
    }

    /**
     * False while no details have been loaded yet.
     */
    fun shouldShowOrdersCount() = investmentDetails.value?.ordersCountAvailable() ?: false
}
