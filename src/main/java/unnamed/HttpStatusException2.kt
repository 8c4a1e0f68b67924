/*
 * ApiException subtype that carries an HTTP status code and an optional error body.
 */
package unnamed

class HttpStatusException2(statusCode: Int, response: ExceptionBody?) : ApiException(statusCode, response)
