/*
 * ApiException subtype carrying an HTTP status code and an optional ExceptionBody.
 */
package unnamed

class HttpErrorException2(statusCode: Int, e: ExceptionBody?) : ApiException(statusCode, e)
