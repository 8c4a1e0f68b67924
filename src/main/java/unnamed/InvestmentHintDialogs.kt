/*
 * Maps each confirm-step error to a hint dialog in which only the text changes; the title, error
 * icon and back label are the same for every case.
 */
package unnamed

import com.miralio.investor.R
import com.miralio.investor.presentation.common.dialog.hint.HintDialogParams

/**
 * Errors of the investment confirm step. Each closes with a button back to the fund details, and
 * onBack runs when the dialog closes.
 */
sealed class InvestmentHintDialogs(textRes: Int, onBack: () -> Unit) {
    /**
     * Made once per instance from the constructor arguments, with an empty parameter array.
     */
    val params = HintDialogParams(
        titleRes = R.string.investment_start_error_title,
        textRes = textRes,
        iconResId = R.drawable.ic_error_dialog,
        closeActionTitleRes = R.string.button_back_to_fund,
        parameter = emptyArray(),
        onClosed = onBack
    )

    /**
     * Each case only picks the string resource and passes onBack through.
     */
    class ZeroBounds(onBack: () -> Unit) : InvestmentHintDialogs(R.string.investment_start_error_zero_bounds, onBack)
    class MaxAumReached(onBack: () -> Unit) : InvestmentHintDialogs(R.string.investment_start_error_max_aum, onBack)
    class TrlNotHigh(onBack: () -> Unit) : InvestmentHintDialogs(R.string.fund_hint_trl_not_high, onBack)
    class AmountNotInBounds(onBack: () -> Unit) : InvestmentHintDialogs(R.string.investment_start_error_not_in_bounds, onBack)
}
