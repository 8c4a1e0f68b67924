/*
 * Chains the two repository calls into one Completable run under the name set_quiz_signed.
 */
package unnamed

import io.reactivex.rxjava3.core.Completable

/**
 * Tells the server the questionnaire (quiz) is passed, then reloads the user profile, which
 * stores the user and the quiz flag in the auth store.
 */
class SetQuizSignedAndUpdateUserUseCase(
    private val authRepository: UserAuthRepository
) : LoadingStateInteractor<ExecutionConfig>() {

    override val name: String = "set_quiz_signed"

    override fun buildUseCase(params: ExecutionConfig): Completable {
        // The user request is made only after setQuizPassed completes, so a failure there skips
        // it; the loaded user is discarded.
        return authRepository.setQuizPassed()
            .andThen(Completable.defer { authRepository.getCurrentUser().ignoreElement() })
    }
}
