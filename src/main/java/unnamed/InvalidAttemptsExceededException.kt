/*
 * Exception for too many invalid attempts, with a default message and an optional cause.
 */
package unnamed

class InvalidAttemptsExceededException(
    message: String = "Invalid attempts exceed",
    cause: Throwable? = null
) : Exception(message, cause)
