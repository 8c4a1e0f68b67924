/*
 * Plain ApiException subtype that carries a status code and an optional error body.
 */
package unnamed

internal class StatusCodeFailure(statusCode: Int, e: ExceptionBody?) : ApiException(statusCode, e)
