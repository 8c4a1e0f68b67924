package com.miralio.investor.presentation.kyc

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.data.store.auth.AuthStore
import com.miralio.investor.data.store.kyc.KycSettingsStore
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import unnamed.InfoCategory
import unnamed.LiveDataExt
import unnamed.Navigator
import unnamed.ScreenName
import unnamed.UserApi
import androidx.lifecycle.SavedStateHandle as ScreenArgs

@HiltViewModel
class KycViewModel @Inject constructor(
        app: Application,
        val analytics: Analytics,
        args: ScreenArgs,
        private val authState: AuthStore,
        private val router: Navigator,
        private val kycState: KycSettingsStore,
        private val authRepository: UserApi
) : BaseViewModel(app, analytics) {

    override val screenName = ScreenName.KYC_FRAME

    private val _progressValueLive = MutableLiveData<Int>(PROGRESS_DEFAULT)

    //region Results public Live Data
    val progressValueLive: LiveData<Int> = _progressValueLive

    val progressVisibleLive: LiveData<Boolean> = LiveDataExt
            .switchMap(progressValueLive) { value -> MutableLiveData(value.isVisibleProgress()) }
    /**
     * URL веб-формы KYC
     */
    private val _webViewUrl = MutableLiveData("")
    val webViewUrl: LiveData<String> = _webViewUrl
    /**
     * Сообщение на выполнение для повышения уровня верификации
     */
    private val _webViewEvaluateJavaScript = MutableLiveData<String?>(null)
    val webViewEvaluateJavaScript: LiveData<String?> = _webViewEvaluateJavaScript

    /**
     * Событие для подтверждения закрытия окна КЙЦ
     */
    private val _confirmExitShowLive = MutableLiveData<Unit?>(null)
    val confirmExitShowLive: LiveData<Unit?> = _confirmExitShowLive

    init {
        // postValue delivers on the main thread later, so observers see the empty string first and
        // then the URL from the settings.
        _webViewUrl.postValue(kycState.settings.urlWeb)
    }

    /**
     * Актуализация данных о пользователе после предоставления данных для верификации
     *
     * Вызывается в двух случаях:
     *  - когда пользователь дошел до страницы подтверждения
     *  - когда пользователь ушел с фрейма
     *
     * [callback] вызывается как при успехе, так и при ошибке запроса
     */
    private fun updateUser(callback: () -> Unit) {
        authRepository
                .getCurrentUser()
                .subscribeBy(
                        "kyc_update_user",
                        onError = { callback() },
                        onSuccess = { callback() }
                )
    }

    //region Base events
    override fun doCreate() {
        super.doCreate()
        screenShownEvent(screenName)
    }

    override fun onBackPressed() {
        when {
            // Once the page has loaded, leaving could drop entered data, so a confirmation is
            // asked for; before that the screen closes at once.
            isPageLoaded ->_confirmExitShowLive.postValue(Unit)
            else -> onBackConfirmed()
        }
    }
    //endregion

    /**
     * Пользователь подтвердил закрытие формы КИЦ
     */
    fun onBackConfirmed() = updateUser{
        // The result of false means the user left the form without reaching the approval URL.
        router.backWithResult(RC_KYC, false)
    }

    //region Кэш промежуточных искомых данных
    private val argPermissions: List<InfoCategory>? = args
            .get<List<InfoCategory>>(ARG_KYC_PERMISSIONS)?.takeIf { it.isNotEmpty() }

    private var isPageLoaded = false
    //endregion

    /**
     * Коллбэк вызывается при завершении загрузки страницы КЙЦ
     */
    fun onPageLoaded() {
        // This is set before the script is posted, so a back press from here on asks for
        // confirmation even if the script turns out to be null.
        isPageLoaded = true
        // Вставка в код веб-контейнера
        _webViewEvaluateJavaScript.postValue(
            prepareKycFlowScript(
                accessToken = authState.accessToken.value,
                operationsJson = getPermissions(authState.user.value, argPermissions)?.asJsonArray(),
                kycSettings = kycState.settings,
                configJson = prepareConfigurationAsJsonObject(kycState, app.resources)
            )
        )
    }

    fun onWebClientProgressChanged(value: Int) {
        _progressValueLive.postValue(value)
        // The page is treated as loaded only at exactly 100; onPageLoaded may run again if
        // progress reaches 100 more than once.
        if (value == PROGRESS_LOADED) {
            onPageLoaded()
        }
    }

    /**
     * Перехват перехода на URL подтверждения прохождения KYC
     *
     * @param url адрес перехода
     * @return результат перехвата=true|false
     */
    fun shouldOverrideUrlLoading(url: String?): Boolean {
        // Only an exact match of the whole URL with the approved callback is intercepted; any
        // other URL, including null, returns false and is loaded by the WebView as usual.
        if (url != kycState.settings.urlApprovedCallback) {
            return false
        }
        // The user is refreshed before the screen closes, so the caller gets a result of true only
        // after the KYC status has been re-read, whether that request succeeded or failed.
        updateUser {
            router.backWithResult(RC_KYC, true)
        }
        return true
    }

    private fun Int.isVisibleProgress(): Boolean {
        // The progress bar is visible for values 1 to 99; both 0 (not started) and 100 (loaded)
        // hide it.
        return this in PROGRESS_STARTED until PROGRESS_LOADED
    }

    companion object {

        const val PROGRESS_DEFAULT  = 0
        const val PROGRESS_STARTED  = 1
        const val PROGRESS_LOADED   = 100

        const val RC_KYC = "RC_KYC"

        /** параметр, запрашиваемые функции */
        private const val ARG_KYC_PERMISSIONS = "ARG_KYC_PERMISSIONS"

        fun toArgs(permissions: List<InfoCategory>): Bundle {
            return Bundle().apply{
                // Copied into an ArrayList because Bundle.putSerializable needs a Serializable,
                // and a List interface is not guaranteed to be one.
                putSerializable(ARG_KYC_PERMISSIONS, ArrayList(permissions))
            }
        }
    }

}
