/*
 * Backs the portfolio screen: it fetches portfolio totals into totalsLive, records their return
 * and equity as analytics user properties, shows hint dialogs and tracks whether there are new
 * notifications. doCreate subscribes to the main tab selection, so the totals reload each time the
 * portfolio tab is chosen. A swipe-to-refresh reloads them with a loading indicator and also
 * raises the refresh trigger in the shared portfolioState. The chosen inner tab position is also
 * kept in portfolioState: onTabSelected writes it, lastSelectedTab reads it and doUnsubscribe
 * clears it.
 */
package com.miralio.investor.presentation.maintabs.portfolio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.R
import com.miralio.investor.presentation.DialogRequests
import com.miralio.investor.presentation.common.dialog.hint.HintDialogParams
import com.miralio.investor.presentation.mvvm.BaseViewModel
import com.miralio.investor.presentation.notifications.NotificationsListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import unnamed.InvestmentApi
import unnamed.InvestmentState
import unnamed.MainTab as MainTabType
import unnamed.Navigator
import unnamed.NotificationsRepository
import unnamed.PortfolioEquityProperty
import unnamed.PortfolioReturnProperty
import unnamed.PortfolioTotals
import unnamed.ScreenName
import unnamed.DialogParams
import unnamed.TabState
import unnamed.TabSelectedEvent

@HiltViewModel
class PortfolioViewModel @Inject constructor(
    private val appState: DialogRequests,
    private val analytics: Analytics,
    private val repository: InvestmentApi,
    private val notificationsRepository: NotificationsRepository,
    private val mainTabsState: TabState,
    private val portfolioState: InvestmentState,
    private val router: Navigator,
) : BaseViewModel(appState.app, analytics) {

    override val screenName = ScreenName.PORTFOLIO

    /**
     * Starts at false so the badge stays hidden until the first check, and doResume sets it back
     * to false if a check fails.
     */
    private val _notificationsHasNew = MutableLiveData<Boolean>(false)
    val notificationsHasNewLive: LiveData<Boolean> = _notificationsHasNew

    private val totalsLiveData = MutableLiveData<PortfolioTotals>()
    val totalsLive: LiveData<PortfolioTotals> get() = totalsLiveData

    /**
     * Exposes the totals held in the shared portfolioState; this class reads them but never writes
     * them.
     */
    val investmentsTotalsLive get() = portfolioState.totals.liveData

    fun onNotificationsClicked() {
        NotificationsListViewModel.navigate(router)
    }

    fun onShowInvestmentsEquityHint() {
        appState.requestHintDialog(
            HintDialogParams(
                titleRes = R.string.investments_equity_label,
                textRes = R.string.investments_equity_hint_message,
                iconResId = R.drawable.ic_hint_info,
                parameter = emptyArray()
            )
        )
    }

    fun onShowPnlHint() {
        appState.requestHintDialog(
            HintDialogParams(
                titleRes = R.string.pnl_label,
                textRes = R.string.pnl_hint_message,
                iconResId = R.drawable.ic_hint_info,
                parameter = emptyArray()
            )
        )
    }

    private fun getPortfolioTotals(refresh: Boolean = false) {
        val requestSource = repository.getPortfolioTotals()
        // The indicator shows on an explicit refresh or while there are no totals yet. A first
        // load or a swipe shows it, but a reload after a later tab selection runs silently over
        // the old totals.
        val toShowLoading = refresh || totalsLiveData.value == null
        requestSource.subscribeBy(
            tag = "totals",
            withLoadingIndicator = toShowLoading,
            onSuccess = {
                totalsLiveData.postValue(it)

                analytics.addUserProperty(PortfolioReturnProperty(it.totalNetReturn))
                analytics.addUserProperty(PortfolioEquityProperty(it.totalNetEquity))
            },
            onError = {
                errorDialog(
                    DialogParams(
                        message = string(R.string.error_server_error),
                        iconResId = R.drawable.ic_hint_info
                    )
                )
            }
        )
    }

    // Reloads the totals each time the portfolio tab gets selected.
    private fun refreshBalanceOnTabSelection() {
        val selectedTab = mainTabsState.selectedTab

        // SelectedTabMapper turns an empty selection into no emission, and the filter passes only
        // PORTFOLIO. Each switch to the portfolio tab therefore triggers exactly one totals fetch.
        selectedTab.liveChanges
            .flatMap(SelectedTabMapper())
            .filter { it == MainTabType.PORTFOLIO }
            .subscribeBy(
                tag = "tab_selection",
                onSuccess = { getPortfolioTotals() }
            )
    }

    override fun doCreate() {
        super.doCreate()
        // The tab subscription is set up once per creation, not on every resume.
        refreshBalanceOnTabSelection()
    }

    override fun doResume() {
        super.doResume()

        // Runs on every resume, so the badge follows notifications that were read on other
        // screens.
        notificationsRepository.hasNewNotifications()
            .subscribeBy(
                tag = "hasNewNotifications",
                withLoadingIndicator = true,
                onSuccess = _notificationsHasNew::postValue,
                onError = { _notificationsHasNew.postValue(false) }
            )
    }

    fun onSwipeToRefresh() {
        getPortfolioTotals(refresh = true)
        // Asks the other observers of portfolioState to reload as well, while this class reloads
        // its own totals.
        portfolioState.refreshTrigger.setValue(true, true)
    }

    val lastSelectedTab: LiveData<Int> get() = portfolioState.selectedPortfolioTab.liveData

    fun onTabSelected(tabLabel: String, position: Int) {
        analytics.event(TabSelectedEvent(tabLabel, screenName))
        // Storing the position in shared state lets lastSelectedTab restore the inner tab when the
        // screen is rebuilt.
        portfolioState.selectedPortfolioTab.setValue(position)
    }

    override fun doUnsubscribe() {
        super.doUnsubscribe()
        // Forgets the remembered inner tab once subscriptions are torn down.
        portfolioState.selectedPortfolioTab.clearValue()
    }
}
