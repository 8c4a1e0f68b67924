/*
 * Distinct ApiException type carrying the status code and optional error body.
 */
package unnamed

public class AmountNotInBoundsException(statusCode: Int, e: ExceptionBody?) : ApiException(statusCode, e)
