/*
 * On sign-out, reads the last entered email on the io scheduler and builds an empty lock screen
 * configuration. Its lock state depends on whether an email exists. The configuration is saved
 * through the config saver, and the saved result is emitted. If reading or saving fails, the use
 * case falls back to saving the no-email configuration.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Named
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single

class SignOutLockScreenUseCase @Inject constructor(
    private val encryptedDataStoreApi: EncryptedDataStoreApi,
    private val saveLockScreenConfigUseCase: LockScreenConfigSaver,
    @Named
    private val logger: Logger,
) {

    fun execute(): Single<LockScreenConfiguration> {
        logger.d("handle signed out")
        return getLastEnteredEmail()
            .flatMap(::onEmailSignOut)
            .doOnError { e ->
                logger.e("handle signed out error $e")
            }
            .onErrorResumeNext {
                logger.e("resume on error $it")
                // The fallback saves the Inactive configuration. An error from this second save is
                // not caught and reaches the subscriber.
                saveLockScreenConfigUseCase.execute(getNewConfig(""))
            }
            .doOnSuccess { result ->
                logger.d("handle signed out success $result")
            }
    }

    private fun onEmailSignOut(email: String) =
        getNewConfig(email)
            .also { newConfig -> logger.d("handle sign out email=$email newConfig=$newConfig") }
            .let { newConfig -> saveLockScreenConfigUseCase.execute(newConfig) }

    private fun getNewConfig(email: String): LockScreenConfiguration {
        // An empty email gives Inactive, and any non-empty email gives Unavailable. For example,
        // "" leads to Inactive.
        val unlockState = when (email.isEmpty()) {
            true -> UnlockState.Inactive
            false -> UnlockState.Unavailable
        }

        // Only lockState differs from EMPTY; every other field keeps EMPTY's value.
        return LockScreenConfiguration.EMPTY
            .copy(lockState = unlockState)
    }

    private fun getLastEnteredEmail(): Single<String> {
        logger.d("get last entered email")
        // A missing value and a read error both become "", so later steps treat either case as no
        // email.
        return encryptedDataStoreApi.lastEnteredEmail.defaultIfEmpty("")
            .onErrorResumeNext { Single.just("") }
            .doOnError { error -> logger.e("getLastEnteredEmail error $error") }
            .doOnSuccess { email -> logger.d("getLastEnteredEmail email=$email") }
            .subscribeOn(Schedulers.io())
    }
}
