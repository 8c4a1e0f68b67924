/*
 * Represents an API failure as an ApiException carrying a status code and an optional error body.
 */
package unnamed

internal class FundStopOutException(statusCode: Int, e: ExceptionBody?) : ApiException(statusCode, e)
