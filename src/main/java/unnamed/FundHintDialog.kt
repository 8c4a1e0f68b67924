/*
 * Describes every hint dialog the fund details screen can show, each as a HintDialogParams holding
 * title, text, icon, format arguments and optionally a close action. Fixed dialogs are objects
 * whose params are built once. Dialogs that depend on a fund, a restriction, a callback or the app
 * config are classes that build their params at construction. Two subtypes reuse FundHintDialogs
 * params, which carry the error icon instead of the info icon used here.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.miralio.investor.R
import com.miralio.investor.presentation.DialogRequests
import com.miralio.investor.presentation.common.dialog.hint.HintDialogParams

/** The hint dialogs of the fund details screen; each subtype fixes the content of one dialog. */
sealed class FundHintDialog {
    abstract val params: HintDialogParams

    object ArchivedDescriptionDialog : FundHintDialog() {
        override val params = HintDialogParams(
            titleRes = R.string.fund_status_archived_by_pm,
            textRes = R.string.fund_hint_archived_description,
            iconResId = R.drawable.ic_hint_info,
            parameter = emptyArray()
        )
    }

    /**
     * The fund's name becomes the message argument through FundHintDialogs.Archived, so this
     * dialog always shows the same content as that one.
     */
    class ArchivedFundDialog(fund: FundDetails) : FundHintDialog() {
        override val params = FundHintDialogs.Archived(fund.name).params
    }

    /** Closing the alert starts the KYC flow. */
    class KycAlertDialog(onContinue: () -> Unit) : FundHintDialog() {
        override val params = HintDialogParams(
            titleRes = R.string.fund_hint_kyc_title,
            textRes = R.string.fund_hint_kyc_text,
            iconResId = R.drawable.ic_hint_info,
            closeActionTitleRes = R.string.fund_hint_kyc_button,
            parameter = emptyArray(),
            onClosed = onContinue
        )
    }

    /** The text tells why the action (join or invest) is unavailable, by the restriction's reason. */
    class RestrictionDialog(restriction: FundRestriction) : FundHintDialog() {
        override val params = HintDialogParams(
            titleRes = when (restriction.action) {
                // Only JOIN_REQUEST gets the join title; every other action falls back to the
                // start title.
                FundRestriction.FundAction.JOIN_REQUEST -> R.string.fund_hint_restriction_join_title
                else -> R.string.fund_hint_restriction_start_title
            },
            textRes = when (restriction.reason) {
                // This when has no else branch and is used as a value, so it must cover every
                // FundReason; a new reason will not compile until it gets a text here.
                // TRL_NOT_HIGH_EQUITY_ALLOCATION shares its text with TrlNotHighDialog.
                FundRestriction.FundReason.MAX_INVESTMENT_AMOUNT_REACHED -> R.string.fund_hint_restriction_max_investment
                FundRestriction.FundReason.AUM_EXCEEDED -> R.string.fund_hint_restriction_aum_exceeded
                FundRestriction.FundReason.MIN_EQUITY -> R.string.fund_hint_restriction_min_equity
                FundRestriction.FundReason.TRL_NOT_HIGH_EQUITY_ALLOCATION -> R.string.fund_hint_trl_not_high
                FundRestriction.FundReason.UNKNOWN -> R.string.fund_hint_restriction_unknown
            },
            iconResId = R.drawable.ic_hint_info,
            parameter = emptyArray()
        )
    }

    /** The text ends with a link to the stop-out article; a tap reports the article URL. */
    class StopOutDescriptionDialog(
        appState: DialogRequests,
        screenName: ScreenName,
        onArticleClicked: (articleUrl: String) -> Unit
    ) : FundHintDialog() {
        /**
         * Read once when the dialog is created, so the link keeps the config of that moment.
         */
        private val articleUrl: String = appState.appConfig.faqSettings.externalArticles.stopout

        override val params = object : HintDialogParams(
            titleRes = R.string.fund_status_unavailable,
            textRes = R.string.fund_hint_stop_out_description,
            iconResId = R.drawable.ic_hint_info,
            parameter = emptyArray()
        ) {
            // Builds the base text, a blank line, then the localized "more" label as the only
            // clickable part. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span on exactly that label.
            override fun getText(context: Context): CharSequence {
                val more = context.getString(R.string.fund_hint_stop_out_more)
                return SpannableStringBuilder(super.getText(context)).append("\n\n").apply {
                    append(more, object : ClickableSpan() {
                        // The callback receives the URL before the view intent is started, and the
                        // activity is started from the tapped view's context.
                        override fun onClick(widget: View) {
                            onArticleClicked(articleUrl)
                            widget.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(articleUrl)))
                        }
                    }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    /**
     * Unlike StopOutDescriptionDialog, this one reuses the FundHintDialogs text with the error
     * icon and has no link.
     */
    object StopOutDialog : FundHintDialog() {
        override val params = FundHintDialogs.StopOut.params
    }

    object TrlNotHighDialog : FundHintDialog() {
        override val params = HintDialogParams(
            titleRes = R.string.trading_reliability_hint_title,
            textRes = R.string.fund_hint_trl_not_high,
            iconResId = R.drawable.ic_hint_info,
            parameter = emptyArray()
        )
    }
}
