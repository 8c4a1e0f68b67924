package unnamed

/**
 * 400 LOW_SCORE: the reCAPTCHA score is too low.
 */
class LowScoreException(statusCode: Int, e: ExceptionBody?) : ApiException(statusCode, e)
