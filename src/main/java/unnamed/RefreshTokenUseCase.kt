package unnamed

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named

/**
 * Trades the stored refresh token for a new pair: the repository keeps the new access token, the
 * new refresh token is emitted for the caller to encrypt and save again.
 */
class RefreshTokenUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    @Named private val logger: Logger
) {
    fun execute(refreshToken: String): Single<String> {
        logger.d("refresh token")
        return authRepository.refreshToken(refreshToken)
            .doOnError { logger.e("refresh token failed with $it") }
            .subscribeOn(Schedulers.io())
    }
}
