/*
 * Turns a throwable into the prompt shown for a failed investment action, choosing by the
 * ApiException code; each check below compares that code with one fixed string.
 */
package unnamed

import com.miralio.investor.R

fun Throwable?.getPromptParams(): PromptParamsBase {
    // Anything that is not an ApiException, null included, falls through to the generic
    // unknown-error prompt at the end.
    return if (this is ApiException) {
        when {
            // Each check compares the code with a different string, so at most one code branch
            // matches, and any match wins over the message-based fallbacks below.
            isMarketClosed() -> PromptParamsBase.PromptParams(
                titleRes = R.string.investment_start_error_pre_market_title,
                messageRes = R.string.investment_start_error_pre_market_message
            )
            isExecutionDeclined() -> PromptParamsBase.PromptParams(
                titleRes = R.string.investment_start_error_no_quotes_title,
                messageRes = R.string.investment_start_error_no_quotes_message
            )
            isValidationFailed() -> PromptParamsBase.PromptParams(
                titleRes = R.string.investment_start_error_parameter_check_title,
                messageRes = R.string.investment_start_error_parameter_check_message,
                type = RetryDialogType.ACTION
            )
            // These five codes yield PromptNone, so no prompt is shown for them.
            isInvestmentNotActive() -> PromptParamsBase.PromptNone
            isStopRequestNotSent() -> PromptParamsBase.PromptNone
            isStopRequestAlreadySent() -> PromptParamsBase.PromptNone
            isFundArchived() -> PromptParamsBase.PromptNone
            isFundStopOut() -> PromptParamsBase.PromptNone
            // With no matching code, a null or blank server message gets the canned technical
            // text; otherwise the message itself is shown under the technical title.
            message.isNullOrBlank() -> PromptParamsBase.PromptParams(
                titleRes = R.string.investment_start_error_technical_title,
                messageRes = R.string.investment_start_error_technical_message,
            )
            else -> PromptParamsBase.PromptParams(
                titleRes = R.string.investment_start_error_technical_title,
                message = message,
            )
        }
    } else {
        PromptParamsBase.PromptParams(
            titleRes = R.string.error_unknown,
            messageRes = R.string.error_try_later
        )
    }
}

fun ApiException.isAmountNotInBounds(): Boolean = code == "AMOUNT_NOT_IN_BOUNDS"

fun ApiException.isExecutionDeclined(): Boolean = code == "EXECUTION_DECLINED"

fun ApiException.isFundArchived(): Boolean = code == "FUND_ARCHIVED"

fun ApiException.isFundStopOut(): Boolean = code == "FUND_STOPOUT"

fun ApiException.isInsufficientFunds(): Boolean = code == "INSUFFICIENT_FUNDS"

fun ApiException.isInvestmentNotActive(): Boolean = code == "INVESTMENT_NOT_ACTIVE"

fun ApiException.isMarketClosed(): Boolean = code == "MARKET_CLOSED"

fun ApiException.isMaxAumReached(): Boolean = code == "MAX_AUM_REACHED"

fun ApiException.isStopRequestAlreadySent(): Boolean = code == "STOP_REQUEST_ALREADY_SENT"

fun ApiException.isStopRequestNotSent(): Boolean = code == "STOP_REQUEST_NOT_SENT"

/**
 * Matches FUND_DETAILS_CHANGED, which getPromptParams maps to the parameter-check prompt with an
 * ACTION retry type.
 */
fun ApiException.isValidationFailed(): Boolean = code == "FUND_DETAILS_CHANGED"
