/*
 * Defines the contract for remote configuration: an implementation is told when a
 * FirebaseRemoteConfig has been fetched and when it has been activated, and exposes the config as
 * LiveData, a Flowable fetch-completion signal, and typed settings, URLs, timeouts and page sizes
 * for the rest of the app.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.rxjava3.core.Flowable

interface AppConfigProvider {

    fun onConfigFetched(config: FirebaseRemoteConfig)

    fun onConfigActivated(config: FirebaseRemoteConfig)

    val remoteConfigFetchCompleted: Flowable<Boolean>

    val remoteConfig: LiveData<FirebaseRemoteConfig>

    val initTimeout: Long

    val rxTimeout: Long

    val kycSettings: KycSettings

    val faqSettings: FaqSettings

    val lockScreenSettings: LockScreenSettings

    val chatSettings: ChatSettings

    val questionnaire: Questionnaire

    val ppFrameSettings: PpFrameSettings

    val featureFlags: FeatureFlags

    val poaUrl: String

    val geoApiUrl: String

    val investorApiUrl: String

    val restorePassUrl: String

    val closedOrdersPageSize: Int

    val openOrdersPageSize: Int

    val imagesHostUrl: String
}
