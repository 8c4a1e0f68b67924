/*
 * Loads stored biometry data and returns it only when fingerprint support is present. Without that
 * support it disables biometry and reports the data as not found.
 */
package unnamed

import android.app.Application
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class BiometryDataLoader @Inject constructor(
    private val app: Application,
    private val encryptedDataStoreApi: EncryptedDataStoreApi,
    private val biometryDisableUseCase: BiometryDisableUseCase,
    @Named private val logger: Logger
) {

    private val isFingerprintAvailable: Boolean
        get() = FingerprintUtils.isFingerprintAvailable(app)

    /**
     * The disable Single is run first, then the result is always empty.
     */
    private fun emptyBiometryResult(disableResult: Single<LockScreenConfiguration>) : Maybe<BiometryData> {
        return disableResult.ignoreElement().andThen(Maybe.empty<BiometryData>())
    }

    fun execute(): Single<BiometryData> {
        logger.d("fetch biometry data")
        return encryptedDataStoreApi.biometryData
            .flatMap {
                // The stored data is dropped here, and the disable runs before the Maybe completes
                // empty.
                if (!isFingerprintAvailable) {
                    emptyBiometryResult(biometryDisableUseCase.execute())
                } else
                    Maybe.just(it)
            }
            .toSingle()
            .onErrorResumeNext {
                // toSingle turns an empty Maybe into an error, so the no-fingerprint path, an
                // empty store and any other failure all end as BiometryDataNotFoundException.
                Single.error(BiometryDataNotFoundException())
            }
    }
}
