/*
 * Analytics-tracked action named enter_foreground that runs the lock-screen sync use case and then
 * reloads the current user only when the resulting lock state is unlocked.
 */
package unnamed

import com.miralio.investor.data.action.AnalyticsAction
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.rxjava3.core.Completable

@Singleton
class ForegroundSyncAction @Inject constructor(
    analytics: Analytics,
    private val authRepository: UserApi,
    private val lockOrBlockScreenUseCase: LockScreenSyncUseCase,
    private val logger: Logger
) : AnalyticsAction(analytics) {
    override val name = "enter_foreground"
    override fun create(): Completable {
        logger.d("sync foregroundEntered=true")

        // filter turns the result into a Maybe, so a locked state completes without calling
        // getCurrentUser. ignoreElement drops the fetched user and keeps only completion or error.
        return lockOrBlockScreenUseCase.execute(
            UnlockState.Disabled,
            UnlockState.Minimal
        )
            .filter { it.lockState.isUnlocked }
            .flatMap { authRepository.getCurrentUser() }
            .ignoreElement()
    }
}
