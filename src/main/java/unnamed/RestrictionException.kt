package unnamed

/**
 * 403 RESTRICTED_COUNTRY: the service is not offered in the user's country; the message says why.
 */
class RestrictionException(statusCode: Int, e: ExceptionBody?) : ApiException(statusCode, e)
