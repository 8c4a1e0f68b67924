/*
 * Backs the account tab: it builds the list of settings rows and publishes it through LiveData,
 * rebuilding it when the user, theme, language, lock screen, screenshot or notification settings
 * change. Every rebuild goes through updateAccountItems, which runs constructItems inside a Single
 * and posts the result. Most rebuilds pass hasKycError, so a failed profile load keeps showing its
 * error state. Rows that can change (appearance, language, notifications) are held in mutable
 * fields; change handlers swap them before rebuilding so the next list picks them up. A passcode
 * result listener registered in init continues the fingerprint setup flow that onSetFingerprint
 * starts.
 */
package com.miralio.investor.presentation.maintabs.account

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.miralio.investor.R
import com.miralio.investor.data.store.auth.AuthStore
import com.miralio.investor.data.store.fcm.FcmStore
import com.miralio.investor.data.store.lockscreen.LockScreenStore
import com.miralio.investor.data.store.settings.screenshots.ScreenshotSettingsStore
import com.miralio.investor.presentation.DialogRequests
import com.miralio.investor.presentation.kyc.KycNavigator
import com.miralio.investor.presentation.mvvm.BaseViewModel
import com.miralio.investor.presentation.settings.language.LanguageState
import com.miralio.investor.presentation.settings.notifications.model.SettingsItemsViewModel
import com.miralio.investor.presentation.settings.theme.ThemeViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.Callable
import javax.inject.Inject
import javax.inject.Named
import kotlin.ExperimentalStdlibApi
import kotlin.Pair
import kotlin.Unit
import unnamed.AccountScreenEvent
import unnamed.Analytics
import unnamed.AppLanguage
import unnamed.BiometryDisableUseCase
import io.reactivex.rxjava3.core.Single
import unnamed.ClickHCArticleEvent
import unnamed.ClickDepositButtonEvent
import unnamed.ClickHistoryButtonEvent
import unnamed.ClickSettingsItemEvent
import unnamed.ClickWithdrawalButtonEvent
import unnamed.DeleteAccountClickEvent
import unnamed.DarkTheme
import unnamed.ExecutionConfig
import unnamed.FingerprintToggleEvent
import unnamed.GetBalanceUseCase
import unnamed.GetUserProfileUseCase
import unnamed.InvestmentHint as HintDialog
import unnamed.LightTheme
import unnamed.LockScreenConfiguration
import unnamed.Logger
import unnamed.MainTab as MainTabType
import unnamed.Navigator
import unnamed.NotificationSubscriptionsUseCase
import unnamed.NotificationsSettings
import unnamed.NotificationsEnabledProperty
import unnamed.PaymentsNavigator
import unnamed.ProgressController
import unnamed.ResultCallback2 as ResultCallback
import unnamed.SaveLockScreenStateUseCase
import unnamed.ScreenName
import unnamed.DisableScreenshotsEvent
import unnamed.SettingsItemClickEvent
import unnamed.SignOutClickEvent
import unnamed.SingleEventLiveData
import unnamed.StyleSpec
import unnamed.TabState
import unnamed.ThemeController
import unnamed.UnlockState
import unnamed.User
import unnamed.UserAccount
import unnamed.WalletBalanceProperty
import io.reactivex.rxjava3.core.Observable
import androidx.core.os.bundleOf as bundle
import unnamed.copyToClipboard
import unnamed.withProgressDelegate

@ExperimentalStdlibApi
@HiltViewModel
class AccountViewModel @Inject constructor(
    app: Application,
    private val appState: DialogRequests,
    private val analytics: Analytics,
    private val paymentsFlow: PaymentsNavigator,
    private val mainTabsState: TabState,
    private val authState: AuthStore,
    private val lockScreenState: LockScreenStore,
    val screenshotPermissionState: ScreenshotSettingsStore,
    private val languageState: LanguageState,
    private val fcmTokenState: FcmStore,
    notificationsSettingsState: SettingsItemsViewModel,
    private val getUserBalance: GetBalanceUseCase,
    private val getUserProfile: GetUserProfileUseCase,
    private val notificationsSettingsUseCase: NotificationSubscriptionsUseCase,
    private val kycFlow: KycNavigator,
    private val router: Navigator,
    val appThemeController: ThemeController,
    private val biometryDisableUseCase: BiometryDisableUseCase,
    private val saveLockScreenStateUseCase: SaveLockScreenStateUseCase,
    private val progressDelegate: ProgressController,
    @Named private val logger: Logger
) : BaseViewModel(app, analytics) {

    companion object {
        /**
         * Sent with the help-center article click analytics event raised from the delete-account
         * hint dialog.
         */
        const val DELETE_ACCOUNT_ARTICLE_EVENT_NAME = "delete_account"
    }

    override val screenName = ScreenName.ACCOUNT
    /**
     * Last built row list; written only by updateAccountItems through postValue.
     */
    private val _itemsLiveData = MutableLiveData<List<SettingsItem>>()
    private val _appVersionLive = MutableLiveData<String>()
    /**
     * First element is the client agreement URL, second the localized page title; posted when the
     * agreement row is clicked.
     */
    private val openUrlLive = SingleEventLiveData<Pair<String, String>>()
    private val openChatRequest = SingleEventLiveData<ScreenName>()
    /**
     * Carries the language read from languageState by observeLanguageChosen.
     */
    private val languageChosenLive = SingleEventLiveData<AppLanguage>()
    val notificationsSettingsLive: LiveData<NotificationsSettings>
    val signOutClickedLive = SingleEventLiveData<Unit>()
    /**
     * The title is resolved from the current theme with requireValue at construction time.
     * onThemeChanged replaces this instance with a copy, because constructItems adds whatever
     * instance the field holds at build time.
     */
    private var appearanceBlock = SettingsItem.Appearance(
        getThemeBlockTitle(appThemeController.themeStore.requireValue())
    ) {
        onAppearanceClicked()
    }
    /**
     * The title is the native-name resource of the language matching the current locale tag.
     */
    private var languagesBlock = SettingsItem.Language(
        AppLanguage.fromLanguageCode(languageState.locale.toLanguageTag()).languageNameNativeResId
    ) {
        openLanguageChooser()
    }
    /**
     * Null until the subscription flag has a value, and constructItems omits the notifications row
     * while it is null. onNotificationsSettingsChanged replaces it.
     */
    private var notificationsBlock: SettingsItem.NotificationsSettings? =
        notificationsSettingsState.hasEnabledSubscriptionsLive.value?.let {
            NotificationsSettings.from(it).toNotificationsBlock()
        }
    val lockScreenLive: LiveData<LockScreenConfiguration>
    private val passCodeResultListener: ResultCallback
    private val _userAccountLive = MutableLiveData<UserAccount?>()

    /**
     * Set to true when the profile load fails and cleared on the next success. It is passed into
     * rebuilds so the KYC and user ID rows render their error state.
     */
    private var hasKycError = false

    init {
        // Each new subscription flag is wrapped into a fresh NotificationsSettings LiveData, so
        // observers get a recomputed value on every change.
        notificationsSettingsLive = notificationsSettingsState.hasEnabledSubscriptionsLive.switchMap {
            MutableLiveData(
                NotificationsSettings.from(
                    it
                )
            )
        }

        // constructItems returns an empty list while this has no value, so no rows are published
        // until a lock screen configuration exists.
        lockScreenLive = lockScreenState.configuration.liveData
        // Receives the passcode from the check-passcode screen opened by onSetFingerprint. A
        // non-blank code first saves the Open unlock state, and only after that save succeeds does
        // it open the fingerprint dialog with the code as an argument. Null or blank results are
        // ignored.
        passCodeResultListener = object : ResultCallback {
            override fun onResult(result: Any?) {
                logger.d("passCodeResultListener")
                val passCode = result?.toString()
                if (!passCode.isNullOrBlank()) {
                    saveLockScreenState(UnlockState.Open) {
                        logger.d("router.navigateTo(R.id.fragment_fingerprint)")
                        router.navigateTo(
                            R.id.action_global_to_fingerprint_dialog, bundle(
                                "key_pass_code_data" to passCode,
                            )
                        )
                    }
                }
            }
        }

        // The listener only receives results delivered under this exact key.
        router.setResultListener("result_pass_code_data", passCodeResultListener)
        observeLanguageChosen()
    }

    val appVersionLive: LiveData<String> get() = _appVersionLive

    val itemsLiveData: LiveData<List<SettingsItem>> get() = _itemsLiveData

    val openChatLiveData: LiveData<ScreenName> get() = openChatRequest

    fun clearOpenChatLiveData() {
        openChatRequest.value = null
    }

    override fun doCreate() {
        super.doCreate()
        _appVersionLive.postValue("1.41.0")

        refreshBalanceOnTabSelection()
        // Null user values are filtered out. These rebuilds use the default error=false whatever
        // hasKycError holds, so a user update hides a KYC error until the next rebuild that passes
        // the flag.
        authState.user.liveChanges
            .filter { it.isNotNull() }
            .subscribeBy("user", { updateAccountItems() })
        // Its outcome sets or clears hasKycError and triggers its own rebuild.
        getUserProfile()
    }

    fun fetchLatestNotificationsSettings() {
        notificationsSettingsUseCase.execute().subscribeBy("notificationsSettingsUseCase")
    }

    /**
     * Rows are added in fixed section order: profile, KYC and ID; security; general; legal; then
     * sign-out and delete. ChangePassCode appears only when a passcode is set, and the fingerprint
     * switch also needs fingerprint availability. For example, with a passcode set but no
     * fingerprint hardware, only ChangePassCode follows the security header.
     */
    private fun constructItems(error: Boolean): List<SettingsItem> {
        val lockScreenConfig = lockScreenLive.value ?: return listOf()

        return mutableListOf<SettingsItem>().apply {
            add(SettingsItem.ProfileSettingsItem)
            add(
                SettingsItem.KycStatus(kycState, error, onContinueAction = {
                    analytics.event(AccountScreenEvent(screenName))
                    kycFlow.start()
                }, onDetailsAction = {
                    router.navigateTo(R.id.action_kyc_details)
                }, onRetryClick = {
                    getUserProfile()
                })
            )
            // The copy callback receives the text and its success message; a "copied" snackbar is
            // shown after copying.
            add(SettingsItem.YourId(userId, error) { text, successText ->
                app.copyToClipboard(text, successText) {
                    snackBar(R.string.message_copied)
                }
            })
            add(SettingsItem.SecuritySettingsItem)

            if (lockScreenConfig.isPasscodeSet) {
                add(SettingsItem.ChangePassCode({ onChangePassCode() }))
                if (lockScreenConfig.isFingerprintAvailable) {
                    add(
                        SettingsItem.SwitchSetFingerprint(lockScreenConfig.isFingerprintSet) { _, isChecked ->
                            onSetFingerprint(isChecked)
                        }
                    )
                }
            }

            // A null value counts as not allowed, so the "disable screenshots" switch is shown
            // checked until the store reports true.
            val areScreenshotsAllowed = screenshotPermissionState.areScreenshotsAllowed.value
            add(SettingsItem.SwitchDisableScreenshots(areScreenshotsAllowed != true) { _, isChecked ->
                onDisableScreenshots(isChecked)
            })

            add(SettingsItem.GeneralSettingsItem)
            add(appearanceBlock)
            add(languagesBlock)
            notificationsBlock?.let { add(it) }

            add(SettingsItem.LegalSettingsItem)
            add(SettingsItem.ClientAgreement {
                // Clicking does nothing while no user is loaded.
                authState.user.liveData.value?.let { user ->
                    openUrlLive.postValue(
                        Pair(
                            user.agreement,
                            app.getString(R.string.settings_client_agreement)
                        )
                    )
                }
            })

            add(SettingsItem.DividerItem)

            // Shows the last entered email, or an empty label when none is stored.
            add(SettingsItem.SignOut(authState.lastEnteredEmail.value.orEmpty()) {
                signOutClickedLive.postValue(Unit)
                analytics.event(SignOutClickEvent(screenName))
            })
            add(SettingsItem.DeleteAccount({
                showDeleteAccountHint()
            }))
        }
    }

    fun logout() = authState.requestToSignOut()

    val languageChosen: LiveData<AppLanguage> get() = languageChosenLive

    /**
     * Only LightTheme and DarkTheme have fixed titles; any other StyleSpec maps to the
     * device-settings title.
     */
    fun getThemeBlockTitle(theme: StyleSpec): Int {
        return when (theme) {
            LightTheme -> R.string.settings_appearance_always_light
            DarkTheme -> R.string.settings_appearance_always_dark
            else -> R.string.settings_appearance_device_settings
        }
    }

    /**
     * Swaps in a retitled appearance block and rebuilds with the current KYC error flag.
     */
    fun onThemeChanged(appTheme: StyleSpec) {
        appearanceBlock = appearanceBlock.copy(getThemeBlockTitle(appTheme))
        updateAccountItems(hasKycError)
    }

    /**
     * The filter removes empty values, which is what the !! below relies on. languageState is
     * cleared before the choice is posted.
     */
    private fun observeLanguageChosen() {
        languageState.chosenLanguage.liveChanges
            .filter { it.isNotNull() }
            .subscribeBy("chosen language", {
                languageState.clear()
                languageChosenLive.postValue(it.value!!)
            })
    }

    private fun onAppearanceClicked() {
        ThemeViewModel.navigate(router)
        analytics.event(ClickSettingsItemEvent(screenName))
    }

    /**
     * The Failed state is saved without waiting for completion, and navigation starts right away.
     */
    private fun onChangePassCode() {
        logger.d("onChangePassCode")
        saveLockScreenState(UnlockState.Failed)
        router.navigateTo(R.id.action_settings_to_change_passcode)
    }

    /**
     * Stores the inverse of the switch and shows a snackbar only when screenshots are re-enabled.
     * It does not rebuild rows; onScreenshotsSettingsChanged does that.
     */
    private fun onDisableScreenshots(disable: Boolean) {
        screenshotPermissionState.areScreenshotsAllowed.setValue(!disable)
        if (!disable) {
            snackBar(
                app.getString(
                    R.string.settings_screenshots_enabled_message,
                    15L
                )
            )
        }
        analytics.event(DisableScreenshotsEvent(disable, screenName))
    }

    /**
     * Rebuilds so the screenshot switch reflects the stored value, keeping the current KYC error
     * state.
     */
    fun onScreenshotsSettingsChanged() {
        val hasError = hasKycError
        updateAccountItems(hasError)
    }

    private fun openLanguageChooser() {
        router.navigateTo(R.id.action_language_chooser)
    }

    /**
     * Besides retitling the language row and rebuilding, this asks the FCM store to sync remotely.
     */
    fun onLanguageChanged(language: AppLanguage) {
        languagesBlock = languagesBlock.copy(
            AppLanguage.fromLanguageCode(language.languageCode).languageNameNativeResId
        )
        val hasError = hasKycError
        updateAccountItems(hasError)

        fcmTokenState.requestRemoteSync()
    }

    /**
     * Configurations whose lock state is Empty do not trigger a rebuild; any other lock state
     * does.
     */
    fun onLockScreenConfigurationChanged(configuration: LockScreenConfiguration) {
        if (configuration.lockState != UnlockState.Empty) {
            val hasError = hasKycError
            updateAccountItems(hasError)
        }
    }

    /**
     * The stored configuration (EMPTY if none) is compared with the requested value. When they
     * already match, nothing happens, and no analytics event is sent. Enabling saves the Empty
     * state and, after that succeeds, opens the passcode check; the entered code then returns
     * through passCodeResultListener. Disabling runs the biometry use case behind the progress
     * indicator.
     */
    fun onSetFingerprint(enabled: Boolean) {
        val currentConfig = lockScreenState.configuration.value ?: LockScreenConfiguration.EMPTY
        logger.d("onSetFingerprint enabled=$enabled currentConfig=$currentConfig")

        if (currentConfig.isFingerprintSet != enabled) {
            analytics.event(FingerprintToggleEvent(enabled, screenName))
            if (enabled) {
                saveLockScreenState(UnlockState.Empty) {
                    router.navigateTo(
                        R.id.action_settings_to_check_pass_code,
                        bundle("EXTRA_LOCK_TO_MAKE_CHANGES" to true)
                    )
                }
            } else {
                disableBiometry()
            }
        }
    }

    /**
     * A null selection is turned into an empty stream and dropped. The balance is reloaded every
     * time the ACCOUNT tab is selected, not only the first time.
     */
    private fun refreshBalanceOnTabSelection() {
        mainTabsState.selectedTab.liveChanges
            .flatMap { it.value?.let { tab -> Observable.just(tab) } ?: Observable.empty() }
            .filter(::isAccountTab)
            .subscribeBy("tab_selection", { getBalance() })
    }

    private fun isAccountTab(tab: MainTabType): Boolean {
        return tab == MainTabType.ACCOUNT
    }

    /**
     * Re-derives the settings from the enabled flag to take its text resource and color attribute
     * for the row; clicking the row opens notification settings.
     */
    private fun NotificationsSettings.toNotificationsBlock(): SettingsItem.NotificationsSettings {
        val settings = NotificationsSettings.from(enabled)
        return SettingsItem.NotificationsSettings(settings.valueResId, settings.valueColorAttr) {
            openNotificationsSettings()
        }
    }

    private val userId get() = authState.userId

    private val kycState get() = authState.kycState

    fun openNotificationsSettings() {
        analytics.event(SettingsItemClickEvent(screenName))
        router.navigateTo(R.id.action_notifications_settings)
    }

    /**
     * logClickArticleAnalytics is handed to the hint so article clicks inside it are reported with
     * this screen's name.
     */
    private fun showDeleteAccountHint() {
        analytics.event(DeleteAccountClickEvent(screenName))

        appState.requestHintDialog(
            HintDialog.DeleteAccountHint(appState, screenName, ::logClickArticleAnalytics).params
        )
    }

    private fun logClickArticleAnalytics(articleUrl: String) =
        analytics.event(ClickHCArticleEvent(articleUrl, DELETE_ACCOUNT_ARTICLE_EVENT_NAME, screenName))

    private fun disableBiometry() {
        biometryDisableUseCase.execute()
            .withProgressDelegate(progressDelegate)
            .subscribeBy("onSetFingerprint_off")
    }

    /**
     * The callback is given as the success handler, so it runs only after the state is saved. No
     * loading indicator is shown for this save.
     */
    private fun saveLockScreenState(lockState: UnlockState, callBack: (() -> Unit)? = null) {
        saveLockScreenStateUseCase.execute(lockState)
            .subscribeBy("saveLockScreenState", { callBack?.invoke() }, withLoadingIndicator = false)
    }

    /**
     * fromCallable defers constructItems until subscription. Callers that omit error get false,
     * which hides the KYC error state.
     */
    private fun updateAccountItems(error: Boolean = false) {
        Single.fromCallable(Callable { constructItems(error) })
            .subscribeBy("account_items", {
                _itemsLiveData.postValue(it)
            })
    }

    val userLiveData: LiveData<User> get() = authState.user.liveData

    val userAccountLive: LiveData<UserAccount?> get() = _userAccountLive


    /**
     * Replaces the notifications row, rebuilds it, and records the enabled flag as an analytics
     * user property.
     */
    fun onNotificationsSettingsChanged(settings: NotificationsSettings) {
        notificationsBlock = settings.toNotificationsBlock()
        updateAccountItems(error = hasKycError)

        analytics.addUserProperty(NotificationsEnabledProperty(settings.enabled))
    }

    /**
     * Posts the loaded account and records its balance, converted with toInt, as a user property.
     */
    private fun getBalance() {
        getUserBalance.execute(ExecutionConfig(this, false), {
            _userAccountLive.postValue(it)
            analytics.addUserProperty(WalletBalanceProperty(it.balance.toInt()))
        })
    }

    /**
     * Only a success that follows a failure triggers a rebuild; successes when no error was set
     * leave the rows alone.
     */
    private fun getUserProfile() {
        // Failure marks the KYC error so later rebuilds keep showing it; success clears a
        // previously set error and rebuilds the items.
        getUserProfile.execute(ExecutionConfig(this, false), {
            if (hasKycError) {
                hasKycError = false
                updateAccountItems(hasKycError)
            }
        }, onError = {
            hasKycError = true
            updateAccountItems(hasKycError)
        })
    }

    /**
     * Does nothing until a balance has been loaded, so no event is logged and no flow is started
     * before getBalance succeeds.
     */
    fun onTransactionHistoryClick() {
        _userAccountLive.value?.balance?.let {
            analytics.event(ClickHistoryButtonEvent(it, screenName))
            paymentsFlow.startTransactionsHistoryFlow()
        }
    }

    fun onWithdrawalClick() {
        _userAccountLive.value?.balance?.let {
            analytics.event(ClickWithdrawalButtonEvent(it, screenName))
            paymentsFlow.startWithdrawalFlow()
        }
    }

    /**
     * The elvis return leaves the method before logging or starting the deposit flow when no
     * balance is loaded.
     */
    fun onDepositClick() {
        analytics.event(ClickDepositButtonEvent(
            _userAccountLive.value?.balance ?: return,
            screenName
        ))
        paymentsFlow.startDepositFlow()
    }

    val openUrlLiveData: LiveData<Pair<String, String>> get() = openUrlLive
    val languageChangedLive = MutableLiveData<AppLanguage>()
}
