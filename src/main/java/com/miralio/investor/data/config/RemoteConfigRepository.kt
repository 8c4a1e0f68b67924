/*
 * Implements AppConfigProvider on top of Firebase Remote Config. The fetch and activate callbacks
 * feed a Boolean stream and a LiveData. Every settings property reads the shared
 * FirebaseRemoteConfig instance again on each access; nothing is cached. Plain values go through
 * string, which swaps a blank value for the default. Structured values go through json, which
 * parses with the app's Gson and falls back to a default factory. Numeric keys are read as text
 * and then parsed, so a value that is not a number also gives the default.
 */
package com.miralio.investor.data.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.miralio.investor.data.utils.GsonUtils
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import unnamed.AppConfigProvider
import unnamed.ChatSettings
import unnamed.FaqSettings
import unnamed.FeatureFlags
import unnamed.KycSettings
import unnamed.LockScreenSettings
import unnamed.PpFrameSettings
import unnamed.Questionnaire
import unnamed.QuestionnaireSettings2

/**
 * The app's settings from Firebase Remote Config: each value is read from the last activated
 * config; a key that is missing or empty (or JSON that doesn't parse) gives the default of the
 * data/config files.
 */
class RemoteConfigRepository : AppConfigProvider {

    /**
     * Starts at false, so a subscriber gets false at once and true after the first completed
     * fetch; each later fetch emits true again.
     */
    private val fetchCompleted = BehaviorProcessor.createDefault(false)
    private val activated = MutableLiveData<FirebaseRemoteConfig>()

    override val remoteConfigFetchCompleted: Flowable<Boolean> get() = fetchCompleted

    override val remoteConfig: LiveData<FirebaseRemoteConfig> get() = activated

    override fun onConfigFetched(config: FirebaseRemoteConfig) {
        fetchCompleted.onNext(true)
    }

    override fun onConfigActivated(config: FirebaseRemoteConfig) {
        // postValue lets the activation callback run on any thread. Observers get the config on
        // the main thread, and of quick successive values only the last.
        activated.postValue(config)
    }

    /**
     * getString gives an empty string for an unknown key, and ifBlank turns that into the default;
     * a value of whitespace alone counts as blank too.
     */
    private fun string(key: String, default: String): String =
        FirebaseRemoteConfig.getInstance().getString(key).ifBlank { default }

    /**
     * The default is a function, so it is built only when the stored JSON is missing or unusable;
     * every access returns a fresh object.
     */
    private fun <T> json(key: String, classOfT: Class<T>, default: () -> T): T =
        GsonUtils.toObjectSilent(FirebaseRemoteConfig.getInstance().getString(key), classOfT) ?: default()

    /**
     * The default is computed on every read that lacks a usable whole number; for example, 1.5
     * fails toLongOrNull and gives the provider's value.
     */
    override val initTimeout: Long get() = string("init_timeout", "").toLongOrNull() ?: TimeoutMillisProvider()()

    override val rxTimeout: Long get() = string("rx_timeout", "").toLongOrNull() ?: TimeoutMillisProvider()()

    override val kycSettings: KycSettings get() = json("kyc_settings", KycSettings::class.java, ::kycDefaultSettings)

    override val faqSettings: FaqSettings get() = json("faq_settings", FaqSettings::class.java, ::faqDefaultSettings)

    override val lockScreenSettings: LockScreenSettings
        get() = json("lock_screen_settings", LockScreenSettings::class.java, ::lockScreenDefaultSettings)

    override val chatSettings: ChatSettings get() = json("chat_settings", ChatSettings::class.java, ::chatDefaultSettings)

    override val questionnaire: Questionnaire
        get() = json("questionnaire", Questionnaire::class.java, ::questionnaireDefaultSettings)

    override val ppFrameSettings: PpFrameSettings
        get() = json("pp_frame_settings", PpFrameSettings::class.java, ::ppFrameDefaultSettings)

    /**
     * Never read from Remote Config: every access gives a new default FeatureFlags.
     */
    override val featureFlags: FeatureFlags get() = getDefaultFeatureFlags()

    override val poaUrl: String get() = string("poa_url", PowerOfAttorneyUrl()())

    override val geoApiUrl: String get() = string(KEY_GEO_API_URL, GEO_API_URL_DEFAULT)

    override val investorApiUrl: String get() = string(KEY_INVESTOR_API_URL, ApiBaseUrl()())

    override val restorePassUrl: String get() = string("restore_password_url", ResetPasswordCardUrl()())

    /**
     * A value that is not an integer, such as 20.0, gives PAGE_SIZE, which is 20.
     */
    override val closedOrdersPageSize: Int get() = string("closed_orders_page_size", "").toIntOrNull() ?: PAGE_SIZE

    override val openOrdersPageSize: Int get() = string("open_orders_page_size", "").toIntOrNull() ?: PAGE_SIZE

    override val imagesHostUrl: String get() = string("images_host_url", PimWebBaseUrl()())

    companion object {
        const val KEY_INVESTOR_API_URL = "investor_api_url"
        const val KEY_GEO_API_URL = "geo_api_url"
        private const val GEO_API_URL_DEFAULT = "http://ip-api.com/"
        private const val PAGE_SIZE = 20
        private const val APP_ID = "com.miralio.investor"

        /** The X-Bundle-Id the server checks the captcha token against: the app id. */
        @JvmStatic
        fun formatAppIdForCaptcha(): String = APP_ID

        /** Not configured: every URL empty. */
        fun kycDefaultSettings() = KycSettings("", "", "", "")

        fun faqDefaultSettings() =
            FaqSettings("", "", "", FaqSettings.Articles("", "", "", "", ""), FaqSettings.ExternalArticles("", ""))

        // Allows five pass-code attempts when the key gives nothing usable.
        fun lockScreenDefaultSettings() = LockScreenSettings(passCodeAttemptsCount = 5)

        fun chatDefaultSettings() = ChatSettings("", "", "", "")

        fun questionnaireDefaultSettings(): Questionnaire =
            GsonUtils.get().fromJson(QuestionnaireSettings2.DEFAULT_QUESTIONNAIRE_SETTINGS, Questionnaire::class.java)

        // The frame defaults to the same web base URL that imagesHostUrl falls back to.
        fun ppFrameDefaultSettings() = PpFrameSettings(PimWebBaseUrl()())

        fun getDefaultFeatureFlags() = FeatureFlags()
    }
}
