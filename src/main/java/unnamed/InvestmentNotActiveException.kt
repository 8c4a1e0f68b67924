package unnamed

/**
 * 412 INVESTMENT_NOT_ACTIVE.
 */
class InvestmentNotActiveException(statusCode: Int, e: ExceptionBody?) : ApiException(statusCode, e)
