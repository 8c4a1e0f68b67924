/*
 * Turns a failed API response, given as its HTTP status and raw body text, into a typed
 * ApiException subclass that callers can match on. create parses the body into an ExceptionBody
 * and logs it. It then walks one ordered when: status-plus-code pairs first, then status-only
 * cases, then a plain ApiException. The private is* helpers hold the token checks shared by the
 * 401 and 403 statuses. A single no-internet exception, built lazily from a string resource, is
 * handed out separately by createNoInternetException.
 */
package com.miralio.investor.data.exception

import android.app.Application
import com.miralio.investor.data.R
import com.miralio.investor.data.utils.GsonUtils
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.ApiErrorException
import unnamed.AmountNotInBoundsException
import unnamed.ApiErrorException3
import unnamed.ApiException
import unnamed.CaptchaFailedException
import unnamed.ExceptionBody
import unnamed.HttpErrorException
import unnamed.HttpErrorException2
import unnamed.HttpStatusException
import unnamed.InvestmentNotActiveException
import unnamed.Logger2
import unnamed.LowScoreException
import unnamed.RestrictionException
import unnamed.ServerErrorException
import unnamed.FundArchivedException
import unnamed.FundStopOutException
import unnamed.MaxAumReachedException
import unnamed.StatusCodeFailure
import unnamed.StopRequestAlreadySentException
import unnamed.StopRequestNotSentException
import unnamed.TokenExpiredException
import unnamed.TokenInvalidException
import unnamed.TrlNotHighException
import unnamed.UpgradeRequiredException

@Singleton
class ApiExceptionFactory @Inject constructor(
    private val app: Application
) {

    /**
     * Built on first use and then reused, so every caller gets the same instance, and its message
     * is read from resources at that first access. Status -1 lies below every HTTP status code.
     */
    private val noInternetException by lazy {
        ApiException(
            statusCode = HTTP_STATUS_CODE_NO_INTERNET,
            code = ERROR_CODE_NO_INTERNET,
            message = app.getString(R.string.error_message_no_internet)
        )
    }

    /**
     * Callers pass the status and raw body of a non-success response, and the exception is
     * returned, not thrown. Unknown statuses and codes never fail here but fall through to the
     * base ApiException.
     */
    fun create(
        statusCode: Int,
        responseBody: String
    ): ApiException {

        // The result is nullable and every code check below goes through ?., so a null body never
        // matches a code branch. Only the status-only branches (410, 404, 500 and above) or the
        // final else can then apply.
        val exceptionBody = GsonUtils.toObjectSilent(
            json = responseBody,
            classOfT = ExceptionBody::class.java
        )

        // The parsed object is logged, not the raw text, so a body that did not parse shows as
        // null.
        Logger2.log("API EXCEPTION[statusCode: $statusCode $exceptionBody]")

        // The when takes the first branch that holds, so branch order decides the type. For
        // example, 403 with FUND_ARCHIVED matches none of the token checks or the 400 and 401
        // branches and yields FundArchivedException. A 403 with TOKEN_EXPIRED yields
        // TokenExpiredException before any 403 branch is tried.
        return when {
            // The four token checks come first and accept both 401 and 403; an UNAUTHORIZED code
            // yields ApiErrorException, the type the later 401 branch gives as well.
            isTokenExpired(statusCode, exceptionBody) -> TokenExpiredException(statusCode, exceptionBody)
            isTokenRevoked(statusCode, exceptionBody) -> HttpErrorException(statusCode, exceptionBody)
            isUnauthorized(statusCode, exceptionBody) -> ApiErrorException(statusCode, exceptionBody)
            isTokenInvalid(statusCode, exceptionBody) -> TokenInvalidException(statusCode, exceptionBody)
            // A 400 is split only by body code, so a 400 with any other code, or with no body,
            // reaches the final else.
            statusCode == HTTP_STATUS_CODE_400
                    && exceptionBody?.code == ERROR_CODE_TRL_NOT_HIGH_EQUITY_ALLOCATION -> TrlNotHighException(statusCode, exceptionBody)
            statusCode == HTTP_STATUS_CODE_400
                    && exceptionBody?.code == ERROR_CODE_ZERO_BOUNDS -> StatusCodeFailure(statusCode, exceptionBody)
            statusCode == HTTP_STATUS_CODE_400
                    && exceptionBody?.code == ERROR_CODE_CAPTCHA_FAILED -> CaptchaFailedException(statusCode, exceptionBody)
            statusCode == HTTP_STATUS_CODE_400
                    && exceptionBody?.code == ERROR_CODE_CAPTCHA_LOW_SCORE -> LowScoreException(statusCode, exceptionBody)
            statusCode == HTTP_STATUS_CODE_401
                    && exceptionBody?.code == ERROR_CODE_UNAUTHORIZED -> ApiErrorException(statusCode, exceptionBody)
            statusCode == HTTP_STATUS_CODE_403
                    && exceptionBody?.code == ERROR_CODE_INVALID_ENTITY -> HttpErrorException2(statusCode, exceptionBody)
            statusCode == HTTP_STATUS_CODE_403
                    && exceptionBody?.code == ERROR_CODE_RESTRICTED_COUNTRY -> RestrictionException(statusCode, exceptionBody)
            statusCode == HTTP_STATUS_CODE_403
                    && exceptionBody?.code == ERROR_CODE_FUND_ARCHIVED -> FundArchivedException(statusCode, exceptionBody)
            statusCode == HTTP_STATUS_CODE_403
                    && exceptionBody?.code == ERROR_CODE_FUND_STOPOUT -> FundStopOutException(statusCode, exceptionBody)
            // The constant's value is FUND_DETAILS_CHANGED, so a 409 carrying that code maps here
            // and every other 409 reaches the else.
            statusCode == HTTP_STATUS_CODE_409
                    && exceptionBody?.code == ERROR_CODE_VALIDATION_FAILED -> HttpStatusException(statusCode, exceptionBody)
            // All five 412 branches need a matching code. For example, 412 with MAX_AUM_REACHED
            // gives MaxAumReachedException, while 412 with an unknown code gives the base
            // ApiException.
            statusCode == HTTP_STATUS_CODE_412
                    && exceptionBody?.code == ERROR_CODE_INVESTMENT_NOT_ACTIVE -> InvestmentNotActiveException(statusCode, exceptionBody)
            statusCode == HTTP_STATUS_CODE_412
                    && exceptionBody?.code == ERROR_CODE_AMOUNT_NOT_IN_BOUNDS -> AmountNotInBoundsException(statusCode, exceptionBody)
            statusCode == HTTP_STATUS_CODE_412
                    && exceptionBody?.code == ERROR_CODE_MAX_AUM_REACHED -> MaxAumReachedException(statusCode, exceptionBody)
            statusCode == HTTP_STATUS_CODE_412
                    && exceptionBody?.code == ERROR_CODE_STOP_REQUEST_NOT_SENT -> StopRequestNotSentException(statusCode, exceptionBody)
            statusCode == HTTP_STATUS_CODE_412
                    && exceptionBody?.code == ERROR_CODE_STOP_REQUEST_ALREADY_SENT -> StopRequestAlreadySentException(statusCode, exceptionBody)
            // From here on the branches test the status only; the body is passed along but not
            // checked, so any 410 becomes UpgradeRequiredException.
            statusCode == HTTP_STATUS_CODE_GONE -> UpgradeRequiredException(statusCode, exceptionBody)
            statusCode == HTTP_STATUS_CODE_404 -> ApiErrorException3(statusCode, exceptionBody)
            // Covers 500 and every higher status, e.g. 503, whatever the body holds.
            statusCode >= HTTP_STATUS_CODE_500 -> ServerErrorException(statusCode, exceptionBody)
            else -> ApiException(statusCode, exceptionBody)
        }
    }

    fun createNoInternetException() = noInternetException

    /**
     * Each of the four token helpers accepts 401 or 403 and differs only in the code compared; a
     * null body gives false.
     */
    private fun isTokenExpired(statusCode: Int, exceptionBody: ExceptionBody?) =
        (statusCode == HTTP_STATUS_CODE_401 || statusCode == HTTP_STATUS_CODE_403) && exceptionBody?.code == ERROR_CODE_TOKEN_EXPIRED

    private fun isTokenInvalid(statusCode: Int, exceptionBody: ExceptionBody?) =
        (statusCode == HTTP_STATUS_CODE_401 || statusCode == HTTP_STATUS_CODE_403) && exceptionBody?.code == ERROR_CODE_TOKEN_INVALID

    private fun isTokenRevoked(statusCode: Int, exceptionBody: ExceptionBody?) =
        (statusCode == HTTP_STATUS_CODE_401 || statusCode == HTTP_STATUS_CODE_403) && exceptionBody?.code == ERROR_CODE_TOKEN_REVOKED

    private fun isUnauthorized(statusCode: Int, exceptionBody: ExceptionBody?) =
        (statusCode == HTTP_STATUS_CODE_401 || statusCode == HTTP_STATUS_CODE_403) && exceptionBody?.code == ERROR_CODE_UNAUTHORIZED

    companion object {

        /**
         * Used only by the no-internet exception. If a caller passes -1 to create, it falls
         * through to the else.
         */
        private const val HTTP_STATUS_CODE_NO_INTERNET = -1

        private const val ERROR_CODE_NO_INTERNET = "NO_INTERNET"

        private const val HTTP_STATUS_CODE_400 = 400

        private const val HTTP_STATUS_CODE_401 = 401
        private const val HTTP_STATUS_CODE_403 = 403
        private const val ERROR_CODE_UNAUTHORIZED = "UNAUTHORIZED"
        private const val ERROR_CODE_TOKEN_EXPIRED = "TOKEN_EXPIRED"
        private const val ERROR_CODE_TOKEN_REVOKED = "TOKEN_REVOKED"
        private const val ERROR_CODE_TOKEN_INVALID = "TOKEN_INVALID"
        private const val ERROR_CODE_ZERO_BOUNDS = "ZERO_BOUNDS"
        private const val ERROR_CODE_TRL_NOT_HIGH_EQUITY_ALLOCATION = "TRL_NOT_HIGH_EQUITY_ALLOCATION"
        private const val ERROR_CODE_CAPTCHA_FAILED = "CAPTCHA_FAILED"
        private const val ERROR_CODE_CAPTCHA_LOW_SCORE = "LOW_SCORE"
        private const val ERROR_CODE_INVALID_ENTITY = "INVALID_ENTITY"

        private const val ERROR_CODE_RESTRICTED_COUNTRY = "RESTRICTED_COUNTRY"
        private const val ERROR_CODE_FUND_ARCHIVED = "FUND_ARCHIVED"
        private const val ERROR_CODE_FUND_STOPOUT = "FUND_STOPOUT"
        private const val ERROR_CODE_VALIDATION_FAILED = "FUND_DETAILS_CHANGED"
        private const val ERROR_CODE_INVESTMENT_NOT_ACTIVE = "INVESTMENT_NOT_ACTIVE"
        private const val ERROR_CODE_AMOUNT_NOT_IN_BOUNDS = "AMOUNT_NOT_IN_BOUNDS"
        private const val ERROR_CODE_MAX_AUM_REACHED = "MAX_AUM_REACHED"
        private const val ERROR_CODE_STOP_REQUEST_NOT_SENT = "STOP_REQUEST_NOT_SENT"
        private const val ERROR_CODE_STOP_REQUEST_ALREADY_SENT = "STOP_REQUEST_ALREADY_SENT"

        private const val HTTP_STATUS_CODE_404 = 404
        private const val HTTP_STATUS_CODE_409 = 409
        private const val HTTP_STATUS_CODE_412 = 412
        private const val HTTP_STATUS_CODE_500 = 500
        private const val HTTP_STATUS_CODE_GONE = 410
    }
}
