/*
 * Describes a prompt to show: PromptNone means none, while PromptParams needs a title resource and
 * may carry a message resource, a message string and a dialog type, which defaults to
 * retry-cancel.
 */
package unnamed

import androidx.annotation.StringRes

sealed class PromptParamsBase {

    object PromptNone : PromptParamsBase()

    data class PromptParams(
        @StringRes val titleRes: Int,
        @StringRes val messageRes: Int = 0,
        val message: String? = null,
        val type: RetryDialogType = RetryDialogType.RETRY_CANCEL
    ) : PromptParamsBase()
}
