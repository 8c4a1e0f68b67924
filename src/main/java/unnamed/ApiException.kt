/*
 * IOException that carries a status code plus an error code, a message and details taken from an
 * error response.
 */
package unnamed

import java.io.IOException

open class ApiException(
    val statusCode: Int,
    val code: String?,
    override val message: String?,
    val details: List<ErrorModel>? = null
): IOException(message) {
    /**
     * Takes code and message from the body, and both are null when the body is null; details
     * always stays null here.
     */
    constructor(
        statusCode: Int,
        exception: ExceptionBody?
    ): this(statusCode, exception?.code, exception?.message)

    override fun toString(): String {
        return "ApiException(statusCode=$statusCode, code=$code, message=$message, details=$details)"
    }
}
