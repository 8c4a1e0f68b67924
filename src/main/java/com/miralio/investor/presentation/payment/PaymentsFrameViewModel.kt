/*
 * Builds the settings for an embedded payments frame (deposit, withdrawal or transaction history)
 * and publishes them through LiveData. The screen arguments fix the action and whether exit is
 * confirmed. reloadConfig reads the current access token and frame URL, and it runs on subscribe,
 * after a KYC result, after KYC permissions are granted and after a profile refresh. Callbacks
 * from the frame forward analytics events, start downloads and close the screen once accounts are
 * reloaded.
 */
package com.miralio.investor.presentation.payment

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.R
import com.miralio.investor.data.device.DeviceIdUtils
import com.miralio.investor.data.store.auth.AuthStore
import com.miralio.investor.presentation.kyc.KycNavigator
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import unnamed.AccountRepository
import unnamed.CustomNamedEvent
import unnamed.Analytics
import unnamed.AppConfigProvider
import unnamed.CashierAction
import unnamed.DownloadHelper
import unnamed.ExecutionConfig
import unnamed.GetUserProfileUseCase
import unnamed.InfoCategory
import unnamed.Logger2
import unnamed.Navigator
import unnamed.ScreenName
import unnamed.toLanguageTagCompat
import androidx.lifecycle.SavedStateHandle as ScreenArguments

@HiltViewModel
class PaymentsFrameViewModel @Inject constructor(
    app: Application,
    args: ScreenArguments,
    private val analytics: Analytics,
    private val authState: AuthStore,
    private val getUserProfile: GetUserProfileUseCase,
    private val downloadHelper: DownloadHelper,
    private val deviceUtils: DeviceIdUtils,
    private val kycFlow: KycNavigator,
    private val router: Navigator,
    private val config: AppConfigProvider,
    private val balanceRepository: AccountRepository,
) : BaseViewModel(app, analytics) {

    override val screenName: ScreenName = ScreenName.PAYMENT_FRAME

    /**
     * Only path, token, base URL and device id are set on each reload; the mode and callback
     * routes keep their defaults, and the language default is read from the device locale each
     * time a Config is built.
     */
    data class Config(
        val path: String,
        val jwtToken: String,
        val mode: String = "pim",
        val baseUrl: String,
        val language: String = Locale.getDefault().toLanguageTagCompat(),
        val historyCallback: String = "/history_route",
        val depositCallback: String = "/deposit_route",
        val withdrawalCallback: String = "/withdrawal_route",
        val deviceId: String
    )

    private val configLive = MutableLiveData<Config>()

    /**
     * A missing argument throws while the view model is built, so the screen has to be opened with
     * the arguments from bundleArgs.
     */
    private val type = args.get<CashierAction>(ARGUMENT_PAYMENT_TYPE)
        ?: error("Payment type must be passed in arguments")

    private val exitConfirmation: Boolean = args.get<Boolean>(ARGUMENT_PAYMENT_EXIT_CONFIRMATION)
        ?: error("Exit confirmation flag is missing")

    companion object {
        const val ARGUMENT_PAYMENT_TYPE = "ARGUMENT_PAYMENT_TYPE"
        const val ARGUMENT_PAYMENT_EXIT_CONFIRMATION = "ARGUMENT_PAYMENT_EXIT_CONFIRMATION"

        /**
         * Puts in both arguments read above; the exit confirmation flag is true unless the caller
         * turns it off.
         */
        fun bundleArgs(
            type: CashierAction,
            showExitConfirmation: Boolean = true
        ): Bundle {
            return Bundle().apply {
                putSerializable(ARGUMENT_PAYMENT_TYPE, type)
                putBoolean(ARGUMENT_PAYMENT_EXIT_CONFIRMATION, showExitConfirmation)
            }
        }
    }

    init {
        // When a result arrives under the "RC_KYC" key, the config is rebuilt so the frame gets
        // the current token.
        router.setResultListener("RC_KYC") {
            reloadConfig()
        }
    }

    private fun reloadConfig() {
        val ppFrameSettings = config.ppFrameSettings
        val bearer = authState.accessToken.value

        // Without a token no Config is posted and the screen closes.
        if (bearer == null) {
            router.back()
            return
        }

        // For example, WITHDRAWAL gives the path "/withdrawal", which the frame opens under the
        // configured base URL.
        val path = when (type) {
            CashierAction.DEPOSIT -> "/deposit"
            CashierAction.WITHDRAWAL -> "/withdrawal"
            CashierAction.TRANSACTIONS_HISTORY -> "/history"
        }

        val value = Config(
            path = path,
            jwtToken = bearer,
            baseUrl = ppFrameSettings.url,
            deviceId = deviceUtils.id
        )

        // The access token is masked so it never reaches the log
        Logger2.log("config: ${value.copy(jwtToken = "***")}")
        // postValue can be called from a background thread; if several posts arrive before the
        // main thread runs, observers may only see the last one.
        configLive.postValue(value)
    }

    override fun doCreate() {
        super.doCreate()

        screenShownEvent(screenName)
    }

    override fun doSubscribe() {
        // The config is rebuilt on every subscribe, so the token is read fresh each time.
        reloadConfig()
    }

    fun downloadFile(url: String) {
        downloadHelper.downloadFileFromUrl(url, charSequence(R.string.app_name))
    }

    val configLiveData: LiveData<Config> get() = configLive

    fun onAmplitudeEvent(payload: Map<String, Any?>?) {
        val event = payload?.get("event")
        val data = payload?.get("data")
        Logger2.log("onAmplitudeEvent: $event data=$data")
        if (event is String) {
            // Data that is not a map gets wrapped, so 5 becomes {"data": "5"} and a missing value
            // becomes "null". Events without a String name are only logged.
            val eventData = data as? Map<String, Any> ?: mapOf("data" to data.toString())
            analytics.event(CustomNamedEvent(event, eventData))
        }
    }

    override fun onBackPressed() {
        // Accounts are reloaded before leaving, and the screen closes whether the call succeeds or
        // fails.
        balanceRepository.getUserAccounts().subscribeBy(
            tag = "get_accounts",
            onSuccess = { router.back() },
            onError = { router.back() }
        )
    }

    fun onComplete() {
        onBackPressed()
    }

    fun onKycRequired() {
        // Asks for every InfoCategory, then rebuilds the config when the flow finishes.
        kycFlow.withPermissions(InfoCategory.values().toList()) {
            reloadConfig()
        }
    }

    fun onRefreshAuth() {
        // The profile is fetched first, and the config is rebuilt after that with whatever token
        // is current.
        getUserProfile.execute(ExecutionConfig(this)) {
            reloadConfig()
        }
    }

    fun shouldShowExitConfirmation(): Boolean {
        return exitConfirmation
    }
}
