/*
 * ApiException carrying an HTTP status code and an optional error body.
 */
package unnamed

class HttpErrorException(statusCode: Int, e: ExceptionBody?) : ApiException(statusCode, e)
