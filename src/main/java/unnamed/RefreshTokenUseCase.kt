package unnamed

/** The name the lock-screen use cases give [TokenRefresher]. */
typealias RefreshTokenUseCase = TokenRefresher
