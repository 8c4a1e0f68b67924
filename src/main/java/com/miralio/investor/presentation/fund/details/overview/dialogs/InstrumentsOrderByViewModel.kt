/*
 * Lets the user pick how a fund's instruments are ordered and keeps that choice in the shared fund
 * overview store. The subscription started in init mirrors the store's ordering into orderByLive,
 * converting the domain value with InstrumentOrderBy.from, so the dialog shows the current
 * selection. onOrderByChanged works in the other direction: it stores the domain form, logs the
 * choice, then closes the dialog.
 */
package com.miralio.investor.presentation.fund.details.overview.dialogs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.presentation.fund.details.overview.FundOverviewStore
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import unnamed.InstrumentOrderBy
import unnamed.InstrumentsOrderByChangeEvent
import unnamed.Navigator
import unnamed.ScreenName
import unnamed.lowerFirst

@HiltViewModel
class InstrumentsOrderByViewModel @Inject constructor(
    app: Application,
    private val router: Navigator,
    private val analytics: Analytics,
    private val state: FundOverviewStore
) : BaseViewModel(app, analytics) {

    override val screenName = ScreenName.FUND_INSTRUMENTS_ORDERBY

    private val _orderByLive = MutableLiveData<InstrumentOrderBy>()
    val orderByLive: LiveData<InstrumentOrderBy> = _orderByLive

    init {
        subscribe()
    }

    fun onOrderByChanged(orderBy: InstrumentOrderBy) {
        // Stored first, so the shared store already holds the new order before the event is sent
        // and the dialog is left.
        state.instrumentsOrderBy.setValue(orderBy.toDomain())
        sendOrderByChangedEvent(orderBy)
        // Navigating back comes last, so the dialog closes only after the order has been stored
        // and logged.
        router.back()
    }

    private fun sendOrderByChangedEvent(orderBy: InstrumentOrderBy) {
        analytics.event(
            InstrumentsOrderByChangeEvent(
                type = "By ${string(orderBy.titleRes).lowerFirst()}",
                screenName = screenName
            )
        )
    }

    private fun subscribe() {
        state.instrumentsOrderBy.liveChanges
            .filter { it.isNotNull() }
            .subscribeBy("fund_instruments_orderby", { orderBy ->
                orderBy.value?.let { _orderByLive.postValue(InstrumentOrderBy.from(it)) }
            })
    }
}
