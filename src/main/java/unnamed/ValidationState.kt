package unnamed

/** Field errors of the sign-in form; null means no error is shown for that field. */
data class ValidationState(val emailError: String? = null)
