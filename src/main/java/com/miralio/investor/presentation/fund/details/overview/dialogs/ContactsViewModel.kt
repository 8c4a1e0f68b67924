/*
 * Exposes the contacts text of the fund's trader to a contacts dialog and records the dialog's
 * close, link, continue and cancel clicks in analytics. On construction the view model subscribes
 * to the shared fund details store and republishes the trader contacts of each fund it receives
 * through contactsLive. Each log method is independent and sends exactly one event tagged with the
 * CONTACTS screen name.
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
import unnamed.ContactCancelClickEvent
import unnamed.ContactContinueClickEvent
import unnamed.ContactLinkEvent
import unnamed.ContactsCloseClickEvent
import unnamed.ScreenName

@HiltViewModel
class ContactsViewModel @Inject constructor(
    app: Application,
    private val analytics: Analytics,
    private val state: FundOverviewStore
) : BaseViewModel(app, analytics) {

    override val screenName = ScreenName.CONTACTS

    /**
     * The subscription callback fills this with postValue, which may be called from any thread;
     * observers get the latest contacts string.
     */
    private val _contactsLive = MutableLiveData<String>()
    val contactsLive: LiveData<String> = _contactsLive

    init {
        // Runs during construction, so contactsLive starts receiving values as soon as the view
        // model exists, with no call needed from the UI.
        subscribeContacts()
    }

    private fun subscribeContacts() {
        // The filter keeps only changes for which isNotNull holds, and the value?.let below still
        // skips a null value, so nothing is posted without a fund.
        val liveFund = state.fundDetails.liveChanges
            .filter { it.isNotNull() }

        liveFund
            .subscribeBy("contacts", {
                it.value?.let { fund -> _contactsLive.postValue(fund.trader.contacts) }
            })
    }

    fun logContactsCloseEvent() {
        analytics.event(
            ContactsCloseClickEvent(screenName)
        )
    }

    /**
     * The link is passed unchanged into the event, so analytics records which contact link was
     * opened.
     */
    fun logOpenLinkEvent(link: String) {
        analytics.event(
            ContactLinkEvent(
                link = link,
                screenName = screenName
            )
        )
    }

    fun logLinkContinueEvent() {
        analytics.event(
            ContactContinueClickEvent(
                screen = screenName
            )
        )
    }

    fun logLinkCancelEvent() {
        analytics.event(
            ContactCancelClickEvent(
                screenName = screenName
            )
        )
    }
}
