/*
 * ApiException subtype built only from a status code and an optional error body.
 */
package unnamed

class ApiErrorException(statusCode: Int, exception: ExceptionBody?): ApiException(statusCode, exception)
