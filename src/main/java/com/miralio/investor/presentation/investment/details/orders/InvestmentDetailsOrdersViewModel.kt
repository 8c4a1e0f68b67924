/*
 * Loads the current investment's open and closed orders in pages and publishes them through
 * LiveData. Init waits for the first non-null investment and publishes it. It hides the selector
 * if that investment is fully stopped, then starts the first page of closed orders, and of open
 * orders only when not stopped. Every later non-null refresh trigger reloads both lists the same
 * way. Each load reports its start, completion or failure to its PaginationScrollListener and
 * reads its offset from it, so the listener keeps paging state shared between scroll callbacks and
 * use-case callbacks. Analytics events cover load-more, refresh, expansion and tab selection.
 */
package com.miralio.investor.presentation.investment.details.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.presentation.DialogRequests
import com.miralio.investor.presentation.mvvm.BaseViewModel
import com.miralio.investor.presentation.utils.listener.PaginationScrollListener
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import io.reactivex.rxjava3.core.Single
import unnamed.ClosedOrdersUseCase
import unnamed.ExpandOrderDetailsEvent
import unnamed.InvestmentDataStore
import unnamed.InvestmentDetailsPullToRefreshEvent
import unnamed.InvestmentFilterEvent
import unnamed.LoadMoreOrdersEvent
import unnamed.OpenOrdersUseCase
import unnamed.Investment
import unnamed.Order
import unnamed.PagedResult2
import unnamed.ScreenName
import unnamed.lazyUnsafe

@HiltViewModel
class InvestmentDetailsOrdersViewModel @Inject constructor(
    appState: DialogRequests,
    private val analytics: Analytics,
    private val investmentState: InvestmentDataStore,
    private val openOrdersUseCase: OpenOrdersUseCase,
    private val closedOrdersUseCase: ClosedOrdersUseCase
) : BaseViewModel(appState.app, analytics) {

    /**
     * Pages accumulate here across loads and are cleared only on refresh. The LiveData receives
     * this same mutable list object, so later appends also change the list an observer already
     * holds.
     */
    private val openOrders = mutableListOf<Order>()
    private val closedOrders = mutableListOf<Order>()
    private val _openOrdersLive = MutableLiveData<List<Order>>()
    val openOrdersLive: LiveData<List<Order>> = _openOrdersLive
    private val _closedOrdersLive = MutableLiveData<List<Order>>()
    val closedOrdersLive: LiveData<List<Order>> = _closedOrdersLive
    /**
     * Starts true, so the selector shows until the investment proves fully stopped.
     */
    private val _selectorVisibleLive = MutableLiveData(true)
    val selectorVisibleLive: LiveData<Boolean> = _selectorVisibleLive

    /**
     * Each listener calls its load function when the list scrolls within PAGE_MARGIN rows of the
     * end, and each page also logs a load-more event, with id 0 when no investment is set. Built
     * once under a lock: the first load (background) and the list (main thread) ask at once.
     */
    val openOrdersPagingListener by lazy {
        PaginationScrollListener(
            PAGE_MARGIN,
            onLoadMore = {
                loadOpenOrders()
                analytics.event(LoadMoreOrdersEvent(investmentState.investment.value?.id ?: 0L, screenName))
            }
        )
    }
    /**
     * Same as the open-orders listener, but it drives loadClosedOrders and the closed-orders
     * offset.
     */
    val closedOrdersPagingListener by lazy {
        PaginationScrollListener(
            PAGE_MARGIN,
            onLoadMore = {
                loadClosedOrders()
                analytics.event(LoadMoreOrdersEvent(investmentState.investment.value?.id ?: 0L, screenName))
            }
        )
    }

    private val _investmentLiveData = MutableLiveData<Investment>()
    val investmentLiveData: LiveData<Investment> = _investmentLiveData
    override val screenName: ScreenName = ScreenName.ORDERS

    var pageSelectedPosition: Int = 0

    init {
        // firstElement means only the first non-null investment starts the initial loads. Later
        // investment changes do not reload here. The filter is what lets the !! below hold.
        investmentState.investment.liveChanges
            .filter { it.value != null }
            .firstElement()
            .subscribeBy("investment", onSuccess = {
                _investmentLiveData.postValue(it.value)
                val isStopped = it.value!!.state.isFullyStopped()
                _selectorVisibleLive.postValue(!isStopped)
                if (!isStopped) {
                    // Passing true marks a refresh, so the listener is reset and any list contents
                    // are dropped before the first page is appended.
                    loadOpenOrders(true)
                }
                loadClosedOrders(true)
            }, withLoadingIndicator = false)

        observeRefresh()
    }

    private fun loadClosedOrders(isRefresh: Boolean = false) {
        // The load is marked as started before getOffset is read from the same listener just
        // below.
        closedOrdersPagingListener.onLoadingStart(isRefresh)
        closedOrdersUseCase.execute(
            ClosedOrdersUseCase.Params(
                investmentId = investmentState.investment.requireValue().id,
                offset = closedOrdersPagingListener.getOffset(PAGE_SIZE),
                limit = PAGE_SIZE,
                lifeCycleOwner = this,
                withLoading = false,
            ),
            { onClosedOrdersLoadSuccess(it, isRefresh) },
            { closedOrdersPagingListener.onLoadingError() }
        )
    }

    private fun loadOpenOrders(isRefresh: Boolean = false) {
        openOrdersPagingListener.onLoadingStart(isRefresh)
        openOrdersUseCase.execute(
            OpenOrdersUseCase.Params(
                investmentId = investmentState.investment.requireValue().id,
                offset = openOrdersPagingListener.getOffset(PAGE_SIZE),
                limit = PAGE_SIZE,
                lifeCycleOwner = this,
                withLoading = false,
            ),
            { onOpenOrdersLoadSuccess(it, isRefresh) },
            { openOrdersPagingListener.onLoadingError() }
        )
    }

    /**
     * No event is logged when the id is null.
     */
    private fun logPullToRefreshEvent(investmentId: Long?) {
        investmentId?.let {
            analytics.event(InvestmentDetailsPullToRefreshEvent(it, screenName))
        }
    }

    private fun observeRefresh() {
        // Unlike init, there is no firstElement here, so every non-null trigger reloads both
        // lists.
        investmentState.refreshTriggered.liveChanges
            .filter { it.isNotNull() }
            .subscribeBy("pull to refresh", onSuccess = {
                if (investmentState.investment.value?.state?.isFullyStopped() != true) {
                    loadOpenOrders(true)
                }
                loadClosedOrders(true)
                logPullToRefreshEvent(investmentState.investment.value?.id)
            })
    }

    private fun onClosedOrdersLoadSuccess(result: PagedResult2, isRefresh: Boolean) {
        // The server's total count, not the number loaded so far, goes to the shared store.
        investmentState.historyOrdersCount.setValue(result.total, true)
        // The listener learns the page size and end-of-list flag before the list itself changes.
        closedOrdersPagingListener.onLoadingComplete(result.data.size, result.endOfList)
        if (isRefresh) {
            closedOrders.clear()
        }
        // If the background update fails, the page is added here instead
        Single.fromCallable {
            closedOrders.addAll(result.data)
        }.subscribeBy("update_groups", onSuccess = {
            _closedOrdersLive.postValue(closedOrders)
        }, {
            closedOrders.addAll(result.data)
            _closedOrdersLive.postValue(closedOrders)
        }, suppressLoadingException = { true })
    }

    /**
     * Same flow as the closed-orders handler, but it appends and posts directly without a Single.
     */
    private fun onOpenOrdersLoadSuccess(result: PagedResult2, isRefresh: Boolean) {
        investmentState.openOrdersCount.setValue(result.total, true)
        openOrdersPagingListener.onLoadingComplete(result.data.size, result.endOfList)
        if (isRefresh) {
            openOrders.clear()
        }
        openOrders.addAll(result.data)
        _openOrdersLive.postValue(openOrders)
    }

    fun onOrderExpanded(expanded: Boolean) {
        if (expanded) {
            // Only expansions are logged. The ?: return skips the event entirely when no
            // investment is set.
            analytics.event(ExpandOrderDetailsEvent(investmentState.investment.value?.id ?: return, screenName))
        }
    }

    fun onOrdersPageSelected(tabPosition: Int) {
        analytics.event(
            InvestmentFilterEvent(investmentState.investment.value?.id ?: return, tabPosition == 0, screenName)
        )
    }

    /**
     * A null investment yields false, so the count is hidden until an investment is set.
     */
    fun shouldShowOrdersCount(): Boolean = investmentState.investment.value?.ordersCountAvailable() == true

    private companion object {
        /**
         * With PAGE_SIZE 30 and PAGE_MARGIN 5, a full first page holds 30 orders. The next page is
         * requested once the list scrolls within 5 rows of its end, around row 25.
         */
        private const val PAGE_MARGIN = 5
        private const val PAGE_SIZE = 30
    }
}
