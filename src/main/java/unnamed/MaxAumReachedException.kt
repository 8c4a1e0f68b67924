/*
 * API exception subtype that passes its status code and optional error body to ApiException.
 */
package unnamed

class MaxAumReachedException(
    statusCode: Int,
    e: ExceptionBody?
) : ApiException(statusCode, e)
