package unnamed

/**
 * One field error of an API error body (see ErrorMapper).
 */
data class ErrorModel(val code: String?, val field: String?, val message: String?)
