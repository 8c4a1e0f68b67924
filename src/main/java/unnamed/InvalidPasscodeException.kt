/*
 * Exception for a rejected passcode, with a default message and an optional cause.
 */
package unnamed

class InvalidPasscodeException(message: String = "Passcode invalid", cause: Throwable? = null) : Exception(message, cause)
