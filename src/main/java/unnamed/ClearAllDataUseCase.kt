/*
 * Signs out locally by clearing in-memory stores, the token, passcode data and biometry, then
 * emits the signed-out lock screen configuration from the last step. The whole chain is subscribed
 * on the IO scheduler.
 */
package unnamed

import com.miralio.investor.data.store.auth.AuthStore
import com.miralio.investor.data.store.fcm.FcmStore
import com.miralio.investor.data.store.fundlist.FundListStore
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single

class ClearAllDataUseCase @Inject constructor(
    private val authState: AuthStore,
    private val fcmTokenState: FcmStore,
    private val fundListState: FundListStore,
    private val encryptedDataStoreApi: EncryptedDataStoreApi,
    private val clearTokenUseCase: ClearTokenUseCase,
    private val updateLockScreenOnSignedOutUseCase: SignOutLockScreenUseCase,
    private val biometryDisableUseCase: BiometryDisableUseCase,
    @Named private val logger: Logger
) {

    /**
     * Runs as the chain's first step, so these stores are reset before any asynchronous clearing
     * begins.
     */
    private fun clearStates() {
        authState.accessToken.clearValue()
        authState.user.clearValue()
        fundListState.clear()
        fcmTokenState.requestRemoteSync()
    }

    fun execute(): Single<LockScreenConfiguration> {
        logger.d("clearData")
        // fromCallable defers clearStates until subscription; each andThen waits for the previous
        // step, and any error skips the remaining steps and reaches the subscriber.
        return Completable.fromCallable { clearStates() }
            .andThen(clearTokenUseCase.execute())
            .andThen(encryptedDataStoreApi.clearPassCodeData())
            .andThen(biometryDisableUseCase.execute().ignoreElement())
            .andThen(updateLockScreenOnSignedOutUseCase.execute())
            .subscribeOn(Schedulers.io())
    }
}
