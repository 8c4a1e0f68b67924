package unnamed

import com.miralio.investor.R

/**
 * Maps any failure to a prompt; only ApiException codes get specific dialogs, anything else falls
 * back to a generic unknown-error dialog.
 */
fun Throwable?.getPromptParams(): PromptParams {
    return if (this is ApiException) {
        // Branches are checked in order; the first matching code wins, so the server message is
        // used only when no known code matched.
        when {
            isMarketClosed() -> PromptParams.Dialog(
                titleResId = R.string.investment_start_error_pre_market_title,
                messageResId = R.string.investment_start_error_pre_market_message
            )
            isExecutionDeclined() -> PromptParams.Dialog(
                titleResId = R.string.investment_start_error_no_quotes_title,
                messageResId = R.string.investment_start_error_no_quotes_message
            )
            isValidationFailed() -> PromptParams.Dialog(
                titleResId = R.string.investment_start_error_parameter_check_title,
                messageResId = R.string.investment_start_error_parameter_check_message,
                action = RetryDialogType.ACTION
            )
            // These codes show no prompt at all, so callers must handle them silently.
            isInvestmentNotActive() -> PromptParams.None
            isStopRequestNotSent() -> PromptParams.None
            isStopRequestAlreadySent() -> PromptParams.None
            isFundArchived() -> PromptParams.None
            isFundStopOut() -> PromptParams.None
            // A null or blank server message falls back to the technical message resource instead
            // of showing empty text.
            message.isNullOrBlank() -> PromptParams.Dialog(
                titleResId = R.string.investment_start_error_technical_title,
                messageResId = R.string.investment_start_error_technical_message,
            )
            else -> PromptParams.Dialog(
                titleResId = R.string.investment_start_error_technical_title,
                message = message,
            )
        }
    } else {
        PromptParams.Dialog(
            titleResId = R.string.error_unknown,
            messageResId = R.string.error_try_later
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
 * Despite the name, this matches the FUND_DETAILS_CHANGED code; the dialog offers a retry action.
 */
fun ApiException.isValidationFailed(): Boolean = code == "FUND_DETAILS_CHANGED"
