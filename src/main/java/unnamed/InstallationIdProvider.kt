/*
 * Fetches the Firebase installation id as an Rx Single and logs the start, the resulting id or the
 * error through the injected named logger.
 */
package unnamed

import com.miralio.investor.data.utils.rx.toSingle
import com.google.firebase.installations.FirebaseInstallations
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import unnamed.FeatureLoggerModule.Companion.LOGGER_FEATURE_APP_AUTH as INJECT_NAME_CRASHLYTICS_LOGGER

class InstallationIdProvider @Inject constructor(
    @Named(INJECT_NAME_CRASHLYTICS_LOGGER) private val logger: Logger
) {
    fun execute(): Single<String> {
        logger.d("get installation id execute")
        return FirebaseInstallations.getInstance().id
            .toSingle()
            .doOnSuccess { logger.d("get installation id success: $it") }
            .doOnError { logger.e("get installation id failed with $it") }
            .subscribeOn(Schedulers.io())
    }
}
