/*
 * Backs the notifications-info bottom screen: it decides whether the screen should close, logs the
 * don't-remind tap and stores that the info was shown. Every close request goes through
 * callDismissScreen, which posts true to a single-event LiveData that the view observes through
 * dismissScreenLive.
 */
package com.miralio.investor.presentation.settings.notifications.bottom

import android.app.Application

import androidx.lifecycle.LiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import com.miralio.investor.presentation.mvvm.BaseViewModel

import unnamed.Analytics
import unnamed.EncryptedDataStoreApi
import unnamed.NotificationsSettingsDontRemindEvent
import unnamed.ScreenName
import unnamed.ShouldShowNotificationsInfo
import unnamed.SingleEventLiveData

@HiltViewModel
class NotificationsSettingsInfoViewModel @Inject constructor(
    app: Application,
    private val analytics: Analytics,
    private val encryptedDataStoreApi: EncryptedDataStoreApi,
    private val shouldShowNotificationsInfoUseCase: ShouldShowNotificationsInfo,
) : BaseViewModel(app, analytics) {

    override val screenName = ScreenName.NOTIFICATIONS_SETTINGS

    private val dismissScreen: SingleEventLiveData<Boolean> = SingleEventLiveData()
    val dismissScreenLive: LiveData<Boolean> = dismissScreen

    fun callDismissScreen() {
        // postValue lets this be called from the Rx callbacks below as well as from the main
        // thread.
        dismissScreen.postValue(true)
    }

    fun checkNotificationsShownStatus() {
        // filter keeps only a false result, so onSuccess closes the screen only when the use case
        // says the info should not be shown; a true result emits nothing and the screen stays.
        shouldShowNotificationsInfoUseCase.execute()
            .filter { it == false }
            // if the status can't be checked, dismiss the screen
            .doOnError { callDismissScreen() }
            .subscribeBy(tag = "checkNotificationsShownStatus", onSuccess = { callDismissScreen() })
    }

    fun onDontRemindClicked() {
        analytics.event(NotificationsSettingsDontRemindEvent(screenName))
    }

    fun setNotificationShown() {
        encryptedDataStoreApi.setNotificationsInfoShown()
            .subscribeBy(tag = "setNotificationShown")
    }

}
