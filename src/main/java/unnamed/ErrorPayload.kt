package unnamed

/** No refresh token is stored (or it is blank): the session can't be restored, the user signs in again. */
class ErrorPayload(message: String = "Refresh token not found", cause: Throwable? = null) : Exception(message, cause)
