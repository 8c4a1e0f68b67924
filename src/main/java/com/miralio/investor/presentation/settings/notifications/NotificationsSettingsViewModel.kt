/*
 * Backs the notification settings screen, exposing the injected state's system-settings flag and
 * item list as LiveData, along with single-event LiveData for navigation and for the progress
 * indicator. Each resume reruns the subscription use case, and this class itself drives only the
 * progress indicator and the error dialog around that call. When a row is toggled, it builds a
 * domain subscription, logs an analytics event and sends the update to the repository, with errors
 * shown as a generic dialog. The Turn On action asks the view, through
 * navigateToAppSystemSettingsLive, to open the app's system settings and records a click event.
 */
package com.miralio.investor.presentation.settings.notifications

import androidx.lifecycle.LiveData
import com.miralio.investor.R
import com.miralio.investor.presentation.DialogRequests
import com.miralio.investor.presentation.mvvm.BaseViewModel
import com.miralio.investor.presentation.settings.notifications.model.SettingsItemsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import unnamed.ChannelPreference
import unnamed.DialogParams
import unnamed.Logger2
import unnamed.NotificationSection
import unnamed.NotificationSubscriptionsUseCase
import unnamed.NotificationsItemSettings
import unnamed.Router
import unnamed.ScreenName
import unnamed.SingleEventLiveData
import unnamed.SubscriptionRepository
import unnamed.SubscriptionUpdateEvent
import unnamed.ClickTurnOnNotificationsSettingsEvents
import unnamed.toDomain

@HiltViewModel
class NotificationsSettingsViewModel @Inject constructor(
    appState: DialogRequests,
    private val router: Router,
    state: SettingsItemsViewModel,
    private val repository: SubscriptionRepository,
    private val useCase: NotificationSubscriptionsUseCase,
    private val analytics: Analytics,
) : BaseViewModel(appState.app, analytics) {

    override val screenName: ScreenName = ScreenName.NOTIFICATIONS_SETTINGS

    /**
     * Both lists come directly from the injected state's liveData, so any change written there
     * shows up here.
     */
    val systemSettingsLive: LiveData<Boolean> = state.system.liveData

    val notificationsItemsLive: LiveData<List<NotificationsItemSettings>> = state.items.liveData

    val navigateToAppSystemSettingsLive = SingleEventLiveData<Boolean>()

    val progressLive = SingleEventLiveData<Boolean>()

    init {
        screenShownEvent(ScreenName.NOTIFICATIONS_SETTINGS)
    }

    private fun sendSubscriptionUpdateEvent(subscription: ChannelPreference) {
        analytics.event(
            SubscriptionUpdateEvent(
                subscription.channel.apiName,
                subscription.enabled,
                screenName
            )
        )
    }

    override fun doResume() {
        super.doResume()
        // The subscriptions are fetched again on every resume, for example after the user comes
        // back from the system settings.
        fetchSubscriptions()
    }

    fun fetchSubscriptions() {
        val single = useCase.execute()
            .doOnSubscribe { showProgress(true) }
            .doOnSuccess { showProgress(false) }
            .doOnError {
                // Progress is hidden on failure as well as on success, so the indicator never
                // stays on.
                showProgress(false)
                showGenericError()
            }
        single.subscribeBy("fetchSubscriptions", suppressLoadingException = { true })
    }

    override fun onBackPressed() {
        router.back()
    }

    fun onNotificationItemStatusChanged(
        itemType: NotificationSection,
        enabled: Boolean,
    ) {
        Logger2.log("onNotificationItemStatusChanged, itemType=$itemType, enabled=$enabled")
        // Converts the row model into the domain ChannelPreference expected by the analytics event
        // and the repository.
        val subscription = NotificationsItemSettings(itemType, enabled).toDomain()
        // The analytics event is sent before the request, so it is recorded even if the update
        // then fails.
        sendSubscriptionUpdateEvent(subscription)
        val completable = repository.updateSubscription(subscription)
            .doOnSubscribe { showProgress(true) }
            .doOnComplete { showProgress(false) }
            .doOnError {
                showProgress(false)
                showGenericError()
            }
        // By the time onErrorComplete turns a failure into a completion, doOnError has already
        // hidden progress and shown the dialog, so subscribeBy never sees the error.
        completable.onErrorComplete().subscribeBy("onNotificationItemStatusChanged")
    }

    fun onTurnOnNotificationsClicked() {
        navigateToAppSystemSettings()
        analytics.event(ClickTurnOnNotificationsSettingsEvents(screenName))
    }

    fun navigateToAppSystemSettings() {
        // postValue hands the value to the main thread, so this can be called from any thread.
        navigateToAppSystemSettingsLive.postValue(true)
    }

    fun showGenericError() {
        errorDialog(
            DialogParams(
                message = string(R.string.error_server_error),
                positiveButtonText = string(R.string.button_ok),
                iconResId = R.drawable.ic_hint_info,
            )
        )
    }

    fun showProgress(isVisible: Boolean) {
        // Uses postValue as well, so the doOn callbacks may run on any scheduler.
        progressLive.postValue(isVisible)
    }
}
