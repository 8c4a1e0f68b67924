/*
 * Exception for missing biometry data, with a default message.
 */
package unnamed

class BiometryDataNotFoundException(
    message: String = "Biometry data not found",
    cause: Throwable? = null
) :
    Exception(message, cause)
