/*
 * Registers this device with the auth repository. It fetches the push token and the installation
 * id together, then passes the pair to registerDevice. All of this is subscribed on the IO
 * scheduler.
 */
package unnamed

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import unnamed.InstallationIdProvider as GetInstallationIdUseCase
import unnamed.PushTokenFetcher as GetFcmTokenUseCase

class RegisterDeviceUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val getInstallationIdUseCase: GetInstallationIdUseCase,
    private val getFcmTokenUseCase: GetFcmTokenUseCase,
    @Named private val logger: Logger
) {
    fun execute(): Single<Boolean> {
        logger.d("register device execute")
        // zip waits for both sources to succeed. If either one errors, the whole Single errors and
        // registerDevice is never called.
        return Single.zip(
            getFcmTokenUseCase.execute(),
            getInstallationIdUseCase.execute(),
            BiFunction { token: String, id: String -> token to id }
        ).flatMap { (fcmToken, installationId) ->
            authRepository.registerDevice(fcmToken, installationId)
        }.subscribeOn(Schedulers.io())
    }
}
