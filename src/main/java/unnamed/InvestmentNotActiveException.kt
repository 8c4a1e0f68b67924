package unnamed

/**
 * 412 INVESTMENT_NOT_ACTIVE.
 */
class InvestmentNotActiveException(statusCode: Int, e: ExceptionBody?) : ApiException(statusCode, e)

/** The name the investment screens give a closed (no longer active) investment. */
typealias InvestmentClosedException = InvestmentNotActiveException
