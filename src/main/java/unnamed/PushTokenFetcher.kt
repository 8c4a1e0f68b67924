/*
 * Fetches the Firebase Cloud Messaging registration token as an RxJava Single, logging the start,
 * the token on success and the error on failure. Subscription happens on the io scheduler.
 */
package unnamed

import com.miralio.investor.data.utils.rx.toSingle
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single

class PushTokenFetcher @Inject constructor(@Named private val logger: Logger) {

    fun execute(): Single<String> {
        logger.d("get push token execute")
        return FirebaseMessaging.getInstance().token
            .toSingle()
            .doOnSuccess { token -> logger.d("get push token success: $token") }
            .doOnError { error -> logger.e("get push token failed with $error") }
            .subscribeOn(Schedulers.io())
    }

}
