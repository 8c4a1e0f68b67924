/*
 * ApiException subclass carrying an HTTP status code and an optional error body.
 */
package unnamed

class HttpStatusException(statusCode: Int, body: ExceptionBody?) : ApiException(statusCode, body)
