/*
 * Holds the params of two error hint dialogs, both with the error icon. One is for an archived
 * fund and takes the fund name; the other is fixed and shown under the unavailable-status title.
 * FundHintDialog wraps both for the fund details screen.
 */
package unnamed

import com.miralio.investor.R
import com.miralio.investor.presentation.common.dialog.hint.HintDialogParams

/** Hint dialogs for a fund that can no longer be joined or invested in. */
sealed class FundHintDialogs {
    abstract val params: HintDialogParams

    /** The fund name fills the message's only argument. */
    class Archived(fundName: String) : FundHintDialogs() {
        override val params = HintDialogParams(
            titleRes = R.string.fund_status_archived_by_pm,
            textRes = R.string.fund_hint_archived_fund,
            iconResId = R.drawable.ic_error_dialog,
            parameter = arrayOf(fundName)
        )
    }

    object StopOut : FundHintDialogs() {
        override val params = HintDialogParams(
            titleRes = R.string.fund_status_unavailable,
            textRes = R.string.fund_hint_stop_out,
            iconResId = R.drawable.ic_error_dialog,
            parameter = emptyArray()
        )
    }
}
