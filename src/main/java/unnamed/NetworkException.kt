package unnamed

/**
 * A failure to reach the server (no HTTP answer).
 */
class NetworkException(throwable: Throwable) : java.io.IOException(throwable)
