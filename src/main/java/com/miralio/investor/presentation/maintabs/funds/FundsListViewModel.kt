/*
 * Drives the funds list tab, exposing the funds, a saved scroll position and a new-notifications
 * flag as LiveData, and turning taps into analytics events plus navigation. Funds come from the
 * shared FundListStore when it already holds a page, and otherwise from FundApi, whose result is
 * also written back to the store. doCreate makes that choice, doResume refreshes the notifications
 * flag, and a swipe or a navigator result forces a fresh load.
 */
package com.miralio.investor.presentation.maintabs.funds

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.data.store.fundlist.FundListStore
import com.miralio.investor.presentation.fund.details.FundDetailsViewModel
import com.miralio.investor.presentation.fund.search.FundSearchViewModel
import com.miralio.investor.presentation.mvvm.BaseViewModel
import com.miralio.investor.presentation.notifications.NotificationsListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import unnamed.FundApi
import unnamed.Fund
import unnamed.FundsPage
import unnamed.HasFundsProperty
import unnamed.Navigator
import unnamed.NotificationsRepository
import unnamed.ScreenName
import unnamed.SearchClickEvent
import unnamed.SearchJoinClickOnFundCardEvent
import unnamed.TotalNumberOfFundsProperty

@HiltViewModel
class FundsListViewModel @Inject constructor(
    app: Application,
    private val analytics: Analytics,
    private val router: Navigator,
    private val fundRepo: FundApi,
    private val notificationsRepo: NotificationsRepository,
    private val fundListState: FundListStore,
) : BaseViewModel(app, analytics) {

    private val fundsLiveData = MutableLiveData<List<Fund>>()
    private val fundsListPositionLiveData = MutableLiveData<Parcelable>()
    private val _notificationsHasNew = MutableLiveData(false)
    val notificationsHasNewLive: LiveData<Boolean> = _notificationsHasNew

    override val screenName = ScreenName.FUNDS_LIST

    init {
        // Any result delivered for RC_FUNDS_LIST reloads the list from the network, bypassing the
        // cached store.
        router.setResultListener(RC_FUNDS_LIST) { loadData() }
    }

    private fun addUserProperties(fundList: FundsPage) {
        // For example, a total of 0 records HasFundsProperty(false) and
        // TotalNumberOfFundsProperty(0).
        analytics.addUserProperty(HasFundsProperty(fundList.total > 0))
        analytics.addUserProperty(TotalNumberOfFundsProperty(fundList.total))
    }

    private fun fetchFundList() {
        // An empty store means there was no earlier load, so fetch now; otherwise reuse the stored
        // page and follow its later changes, skipping null values.
        if (fundListState.fundList.value == null) {
            loadData()
        } else {
            fundListState.fundList.liveChanges
                .filter { it.isNotNull() }
                .subscribeBy(
                    tag = "user_profile",
                    onSuccess = {
                        restoreScrollPosition()
                        fundsLiveData.postValue(it.value?.data ?: emptyList())
                        it.value?.let { fundList -> addUserProperties(fundList) }
                    },
                )
        }
    }

    private fun loadData() {
        // Requests with arguments 0 and 50; on success the page is posted, saved to the store so
        // that fetchFundList can reuse it, and reported to analytics.
        fundRepo.getFundsList(0, 50).subscribeBy(
            tag = "funds_list",
            onSuccess = {
                fundsLiveData.postValue(it.data)
                fundListState.fundList.setValue(it)
                addUserProperties(it)
            },
            withLoadingIndicator = true,
        )
    }

    private fun restoreScrollPosition() {
        // Emits only stored non-null positions, which the view observes through
        // restoredFundsListPosition.
        fundListState.fundListScrollPosition.liveChanges
            .filter { it.isNotNull() }
            .subscribeBy(
                tag = "restored_list_position",
                onSuccess = {
                    fundsListPositionLiveData.postValue(it.value)
                },
            )
    }

    override fun doCreate() {
        super.doCreate()
        fetchFundList()
    }

    override fun doResume() {
        super.doResume()

        // A failed check posts false, so the flag shows no new notifications.
        notificationsRepo.hasNewNotifications().subscribeBy(
            tag = "hasNewNotifications",
            { _notificationsHasNew.postValue(it) },
            { _notificationsHasNew.postValue(false) },
            withLoadingIndicator = false,
        )
    }

    /**
     * These are read-only views over the private mutable LiveData.
     */
    val fundsLive: LiveData<List<Fund>> get() = fundsLiveData
    val restoredFundsListPosition: LiveData<Parcelable> get() = fundsListPositionLiveData

    fun onFundClicked(fund: Fund) {
        analytics.event(
            SearchJoinClickOnFundCardEvent(
                fundId = fund.id,
                fundName = fund.name,
                pmUID = fund.trader.uuid.orEmpty(),
                screenName = screenName,
            ),
        )
        FundDetailsViewModel.navigate(router, fund.id, screenName)
    }

    fun onNotificationsClicked() {
        NotificationsListViewModel.navigate(router)
    }

    fun onSearchClick(buttonType: String) {
        analytics.event(SearchClickEvent(buttonType, screenName))
        FundSearchViewModel.navigate(router)
    }

    /**
     * Always bypasses the store and goes to the network.
     */
    fun onSwipeToRefresh() {
        loadData()
    }

    fun saveFundListPosition(onSaveInstanceState: Parcelable?) {
        // Keeping the position in the store lets restoreScrollPosition hand it back when the list
        // is shown from cached data; null is passed through as is.
        fundListState.fundListScrollPosition.setValue(onSaveInstanceState)
    }

    companion object {
        const val RC_FUNDS_LIST = "RC_FUNDS_LIST"
    }
}
