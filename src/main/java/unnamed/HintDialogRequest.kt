package unnamed

import com.miralio.investor.R
import com.miralio.investor.presentation.common.dialog.hint.HintDialogParams

/** Error hints of the POA screens; each subtype fixes the content of one dialog. */
sealed class HintDialogRequest {
    abstract val params: HintDialogParams

    object GenericError : HintDialogRequest() {
        override val params = HintDialogParams(
            titleRes = R.string.error_unknown,
            textRes = R.string.error_try_later,
            iconResId = R.drawable.ic_error_dialog,
            parameter = emptyArray()
        )
    }

    /** Closing the dialog runs goBack. */
    class GoBackError(goBack: () -> Unit) : HintDialogRequest() {
        override val params = HintDialogParams(
            titleRes = R.string.error_unknown,
            textRes = R.string.error_try_later,
            iconResId = R.drawable.ic_error_dialog,
            closeActionTitleRes = R.string.button_back_to_fund,
            parameter = emptyArray(),
            onClosed = goBack
        )
    }
}
