/*
 * Drives the active-investments tab: it loads investments page by page and keeps a fund list for
 * the empty state. loadInvestments sends GetActiveInvestments requests of 30 items at the offset
 * the inherited pagingListener supplies, and hands the outcome to the base class success and error
 * handlers. On creation, the fund list is reused from the shared fundListState when it is cached
 * there. Otherwise it is fetched from fundRepo and stored for later use. The browse action
 * switches the main tab through TabState, while search navigates to fund search.
 */
package com.miralio.investor.presentation.maintabs.portfolio.active

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.data.store.fundlist.FundListStore
import com.miralio.investor.presentation.DialogRequests
import com.miralio.investor.presentation.fund.search.FundSearchViewModel
import com.miralio.investor.presentation.maintabs.portfolio.common.BasePortfolioInvestmentsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import unnamed.BrowseFundsClickEvent
import unnamed.FundApi
import unnamed.Fund as FundItem
import unnamed.FundsPage
import unnamed.GetActiveInvestmentsUseCase as GetActiveInvestments
import unnamed.InvestmentState
import unnamed.MainTab as MainTabType
import unnamed.Navigator
import unnamed.OptionalValue
import unnamed.ScreenName
import unnamed.SearchClickEvent
import unnamed.TabState

@HiltViewModel
class InvestmentsActiveViewModel @Inject constructor(
    appState: DialogRequests,
    private val analytics: Analytics,
    portfolioState: InvestmentState,
    private val router: Navigator,
    private val getActiveInvestments: GetActiveInvestments,
    private val fundRepo: FundApi,
    private val mainTabsState: TabState,
    private val fundListState: FundListStore,
) : BasePortfolioInvestmentsViewModel(appState, analytics, portfolioState, router) {

    override val screenName = ScreenName.PORTFOLIO

    private val fundsLiveData = MutableLiveData<List<FundItem>>()
    val fundsLive: LiveData<List<FundItem>> get() = fundsLiveData

    override fun loadInvestments(refresh: Boolean) {
        // The start of loading is marked before the offset is read. The page size 30 appears in
        // both getOffset and the limit, so the two must change together.
        pagingListener.onLoadingStart(refresh)
        val request =
            GetActiveInvestments.Params(
                pagingListener.getOffset(30),
                30,
                this,
                false
            )
        getActiveInvestments.execute(
            request, { response ->
                onInvestmentsLoadSuccess(response, refresh)
            },
            { onInvestmentsLoadError() }
        )
    }

    override fun doCreate() {
        super.doCreate()
        fetchFundList()
    }

    private fun fetchFundList() {
        val value = fundListState.fundList.value?.data
        // A missing or empty cache triggers a network load. A non-empty cache is instead followed
        // through the store's change stream.
        if (value.isNullOrEmpty())
            loadFundListData()
        else
            fundListState.fundList.liveChanges
                .filter(OptionalValue<FundsPage>::isNotNull)
                .subscribeBy(
                    "user_profile",
                    onSuccess = {
                        fundsLiveData.postValue(it.value?.data ?: listOf())
                    }
                )
    }

    private fun loadFundListData() {
        // Loads only the first 50 funds. The result goes straight to fundsLiveData and is also
        // saved to the store so later screens can skip the request.
        fundRepo.getFundsList(
            offset = 0,
            limit = 50
        ).subscribeBy("funds_list",
            onSuccess = {
                fundsLiveData.postValue(it.data)
                fundListState.fundList.setValue(it)
            }
        )
    }

    fun onBrowseFundsClick() {
        analytics.event(BrowseFundsClickEvent(ScreenName.FUNDS_LIST))
        // Changes the main tab through shared state, and every observer of selectedTab sees the
        // switch.
        mainTabsState.selectedTab.setValue(MainTabType.BROWSE_FUNDS)
    }

    fun onSearchClick() {
        analytics.event(SearchClickEvent(buttonType = "empty state button", screenName = screenName))
        FundSearchViewModel.navigate(router)
    }
}
