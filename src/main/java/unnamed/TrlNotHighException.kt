package unnamed

/**
 * 400 TRL_NOT_HIGH_EQUITY_ALLOCATION: the trader's reliability level is not high enough for this allocation.
 */
class TrlNotHighException(statusCode: Int, e: ExceptionBody?) : ApiException(statusCode, e)
