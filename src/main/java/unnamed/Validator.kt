/*
 * Defines a check of one value that returns whether it is valid, with an optional message.
 */
package unnamed

/**
 * Checks one input value; the result tells whether it is valid and, if not, the message to show.
 */
interface Validator<T> {
    /**
     * The value may be null, so each implementation decides how missing input is judged.
     */
    fun validate(value: T?): ValidationResult

    class ValidationResult(val isValid: Boolean, message: String? = null) {
        /** The message for an invalid value; null when valid or when no message is given. */
        val error: String? = message
    }
}

typealias ValidationResult = Validator.ValidationResult
