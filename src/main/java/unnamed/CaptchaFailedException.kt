package unnamed

/**
 * 400 CAPTCHA_FAILED: the server rejected the reCAPTCHA token.
 */
class CaptchaFailedException(statusCode: Int, e: ExceptionBody?) : ApiException(statusCode, e)
