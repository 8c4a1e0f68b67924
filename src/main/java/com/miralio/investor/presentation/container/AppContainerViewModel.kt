/*
 * Maps the lock-screen state to the next screen to show and exposes dialog, remote-config and
 * AppsFlyer signals as LiveData for the container. On construction it records root status in
 * analytics, subscribes to force-update and connectivity changes that navigate away, and starts
 * AppsFlyer init, which falls back to a remote config fetch on error. Incoming intents are routed
 * by action: VIEW intents store a fund invite code, and other intents with extras become push
 * actions whose fund or investment id goes into DeeplinkStore.
 */
package com.miralio.investor.presentation.container

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import com.miralio.investor.R
import com.miralio.investor.data.store.appsflyer.AppsFlyerAttributionStore
import com.miralio.investor.data.store.deeplink.DeeplinkStore
import com.miralio.investor.data.store.forceupdate.ForceUpdateStore
import com.miralio.investor.data.store.internet.InternetStore
import com.miralio.investor.data.store.lockscreen.LockScreenStore
import com.miralio.investor.data.usecase.config.RemoteConfigManager
import com.miralio.investor.presentation.DialogRequests
import com.miralio.investor.presentation.common.dialog.progress.ProgressDialogParams
import com.miralio.investor.presentation.mvvm.BaseViewModel
import com.google.firebase.crashlytics.internal.common.CommonUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber
import unnamed.Analytics
import unnamed.AppConfigProvider
import unnamed.AppsFlyerInitializer
import unnamed.IntentNavigationHandler
import unnamed.IsRootUserProperty
import unnamed.Logger
import unnamed.Navigator
import unnamed.NavigationTarget as PushAction
import unnamed.PushAnalyticsEvent
import unnamed.ScreenName
import unnamed.UnlockState
import unnamed.distinctUntilChanged
import unnamed.map

@HiltViewModel
class AppContainerViewModel @Inject constructor(
    app: Application,
    appState: DialogRequests,
    lockScreenState: LockScreenStore,
    private val analytics: Analytics,
    private val router: Navigator,
    appConfig: AppConfigProvider,
    appsFlyerState: AppsFlyerAttributionStore,
    private val deepLinkState: DeeplinkStore,
    private val forceUpdateState: ForceUpdateStore,
    private val internetState: InternetStore,
    private val fetchRemoteConfigUseCase: RemoteConfigManager,
    private val initAppsflyerUseCase: AppsFlyerInitializer,
    @Named private val logger: Logger,
) : BaseViewModel(app, analytics) {

    /**
     * NextScreenContext.equals compares only code and id, so contexts built for the same screen
     * count as equal when consecutive lock states are de-duplicated.
     */
    val nextScreenLive: LiveData<NextScreenContext?> = lockScreenState.lockState
        .map {
            logger.d(" next config $it")
            provideScreenContext(it)
        }
        .distinctUntilChanged()
    val progressDialogRequestLive: LiveData<ProgressDialogParams> = appState.progressDialogRequest.liveData
    val hintDialogRequestLive: LiveData<DialogRequests.HintDialogRequest> = appState.hintDialogRequest.liveData
    val remoteConfigFetched: LiveData<Boolean> = appConfig.remoteConfigFetchCompleted.toLiveData()
    val appsFlyerLive: LiveData<Boolean> = appsFlyerState.isStarted.liveData

    override val screenName = ScreenName.APP

    /**
     * These run in this order on construction, so the force-update and internet subscriptions
     * exist before AppsFlyer init starts.
     */
    init {
        detectDeviceRoot()
        observeForceUpdate()
        observeInternet()
        init()
    }

    private fun createAuthScreenContext() = AuthScreenContext(router)

    private fun createSetPassCodePromptScreenContext() = SetPassCodePromptScreenContext(router)

    private fun createSignUpScreenContext() = SignUpScreenContext(router)

    private fun createPassCodeLockScreenContext() = PassCodeLockScreenContext(router)

    fun createMainScreenContext(): NextScreenContext = MainScreenContext(router)

    private fun detectDeviceRoot() {
        // The root check runs inside a callable Single, and its result is stored as a user
        // property; the subscription tag is the screen name plus a suffix.
        SingleDoOnSuccess(SingleFromCallable { CommonUtils.isRooted() }) { analytics.addUserProperty(IsRootUserProperty(it)) }
            .subscribeBy(screenName.toString() + "_is_rt")
    }

    private fun handleDeepLink(intent: Intent) {
        intent.data?.let { deepLinkUri ->
            deepLinkUri.getQueryParameter("code").let {
                deepLinkState.fundInviteCode.setValue(it)
            }
        }
    }

    private fun handlePushNavigation(intent: Intent) {
        val pushAction = IntentNavigationHandler.handleNavigationFromIntent(intent)
        processPushNavigation(pushAction, intent)
    }

    private fun init() {
        // Completion only logs; this method calls fetchRemoteConfig only from the error path.
        initAppsflyerUseCase.execute().subscribeBy(
            tag = "init",
            onComplete = {
                logger.d("init appsflyer: completed")
            },
            // on failure, fall back to fetching the remote config directly
            onError = {
                logger.e("init error: $it")
                fetchRemoteConfig()
            }
        )
    }

    private fun logPushMessageInAnalytics(intent: Intent) {
        val bundle = intent.extras
        // Nothing is logged when there are no extras or they are empty; null values become empty
        // strings, so every key reaches the event.
        if (bundle != null && !bundle.isEmpty) {
            val params = mutableMapOf<String, Any?>()
            bundle.keySet()?.forEach { key ->
                val value = bundle[key] ?: ""
                params.put(key, value)
            }
            analytics.event(PushAnalyticsEvent(params, screenName))
        }
    }

    private fun observeForceUpdate() {
        forceUpdateState.requestForceUpdate.liveChanges
            .subscribeBy(
                "force_update_triggered",
                onSuccess = {
                    router.navigateTo(R.id.action_open_force_update)
                }
            )
    }

    private fun observeInternet() {
        internetState.connected.liveChanges
            .subscribeBy("internet_lost", onSuccess = { if (it.value == false) router.navigateTo(R.id.action_no_internet) })
    }

    private fun provideScreenContext(lockState: UnlockState): NextScreenContext? {
        // Token is matched by type and the others as single values; any state not listed, such as
        // one added later, yields null, so no screen is chosen for it.
        return when (lockState) {
            UnlockState.Unavailable -> createAuthScreenContext()
            is UnlockState.Token -> createSetPassCodePromptScreenContext()
            UnlockState.Inactive -> createSignUpScreenContext()
            UnlockState.Disabled,
            UnlockState.Idle,
            -> createPassCodeLockScreenContext()
            UnlockState.Minimal,
            UnlockState.Known,
            UnlockState.Joined,
            -> createMainScreenContext()
            else -> null
        }
    }

    fun fetchRemoteConfig() {
        // Success and failure are both only logged, so the caller gets neither a result nor an
        // error.
        fetchRemoteConfigUseCase.execute()
            .subscribeBy(
                tag = "fetchRemoteConfig",
                onSuccess = {
                    logger.d("fetchRemoteConfig: $it")
                },
                onError = {
                    logger.e("fetchRemoteConfig error: $it")
                }
            )
    }

    fun handleIntent(intent: Intent) {
        // ACTION_MAIN with no extras is a plain launch and is skipped silently, but any non-VIEW
        // intent carrying extras, even a launch, is parsed as push navigation.
        when (intent.action) {
            Intent.ACTION_VIEW -> {
                handleDeepLink(intent)
            }

            else -> {
                if (intent.extras != null) {
                    handlePushNavigation(intent)
                } else if (intent.action != Intent.ACTION_MAIN) {
                    Timber.w("Unhandled intent with action: ${intent.action}")
                }
            }
        }
    }

    fun processPushNavigation(action: PushAction, intent: Intent) {
        // Only the fund and investment actions store an id and send the push analytics event; an
        // unhandled action just logs an error.
        when (action) {
            is PushAction.FundDetails -> {
                deepLinkState.fundId.setValue(action.fundId)
                logPushMessageInAnalytics(intent)
            }

            is PushAction.InvestmentDetails -> {
                deepLinkState.investmentId.setValue(action.investmentId)
                logPushMessageInAnalytics(intent)
            }

            is PushAction.Unhandled -> {
                Timber.e("Unknown action from intent")
            }
        }
    }

}
