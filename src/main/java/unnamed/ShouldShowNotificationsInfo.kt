/*
 * Shows the notifications info only when the system setting is false and no shown flag is recorded
 * as true.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.rxjava3.core.Single

@Singleton
class ShouldShowNotificationsInfo
@Inject constructor(
    private val getSystemSettingsUseCase: GetSystemSettingsUseCase,
    private val encryptedDataStoreApi: EncryptedDataStoreApi
) {

    fun execute(): Single<Boolean> = getSystemSettingsUseCase.execute().flatMap { system ->
        if (!system) {
            encryptedDataStoreApi.isNotificationsInfoShown
                .map { isShown -> !isShown }
                .switchIfEmpty(Single.just(true))
        } else {
            Single.just(false)
        }
    }

}
