/*
 * Use case that loads the current user through UserApi and returns it as a Single of User;
 * @Singleton keeps one instance per component.
 */
package unnamed

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reloads the signed-in user's profile; the repository puts it into the auth state. Fails when no
 * user is signed in (no last entered email).
 */
@Singleton
class GetUserProfileUseCase @Inject constructor(
    private val repository: UserApi
) : UseCase2<User, ExecutionConfig>() {

    override val name = "get_user_profile"

    /**
     * ExecutionConfig is not read; every run asks the repository again instead of reusing an
     * earlier result.
     */
    override fun buildUseCase(params: ExecutionConfig): Single<User> = repository.getCurrentUser().toSingle()
}
