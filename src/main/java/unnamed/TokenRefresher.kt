/*
 * Wraps the repository's refresh-token call in a Single. It logs the start, any error and success,
 * and subscribes on the IO scheduler.
 */
package unnamed

import java.util.Objects
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class TokenRefresher @Inject constructor(
    private val repository: UserApi,
    @Named private val logger: Logger
) {

    /**
     * The start log is written when execute is called. The network call runs only once the
     * returned Single is subscribed, and errors still reach the subscriber.
     */
    fun execute(refreshToken: String): Single<String> {
        logger.d("refresh token")
        return repository.refreshToken(refreshToken)
            .doOnError {
                logger.e("refresh token error $it")
                // The error value built here is not emitted; the original error passes on unchanged
                if (it !is HttpErrorException && it !is ApiErrorException) {
                    NetworkException(throwable = it)
                } else {
                    Objects.requireNonNull(it, "throwable is null")
                }
            }
            .doOnSuccess { logger.d("refresh token success") }
            .subscribeOn(Schedulers.io())
    }
}
