/*
 * ApiException subclass that passes status code and body through unchanged.
 */
package unnamed

class ApiException2(statusCode: Int, e: ExceptionBody?) : ApiException(statusCode, e)
