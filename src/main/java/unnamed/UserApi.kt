package unnamed

/** The auth repository as the DI and the screens name it (see AuthRepository). */
interface UserApi : AuthRepository
