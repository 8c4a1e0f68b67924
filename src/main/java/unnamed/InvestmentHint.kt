/*
 * Maps every hint dialog the investment screens can show to the HintDialogParams that the dialog
 * needs, with one subtype per hint. Most subtypes only name fixed string and drawable resources. A
 * few take a runtime value that is passed on in the parameter array. StopOutHint,
 * InvestmentAmountInfoHint and DeleteAccountHint instead build styled text with a tappable link at
 * construction, using ArticleDescriptions and SpannableTextBuilder. Callers pick a subtype and
 * read params. No call order is required beyond constructing the object.
 */
package unnamed

import androidx.core.text.HtmlCompat
import com.miralio.investor.R
import com.miralio.investor.presentation.DialogRequests
import com.miralio.investor.presentation.common.dialog.hint.HintDialogParams
import com.miralio.investor.presentation.investment.details.ArticleDescriptions
import com.miralio.investor.presentation.utils.misc.SpannableTextBuilder

/**
 * Because the class is sealed, a when over InvestmentHint can be exhaustive, so adding a subtype
 * makes any exhaustive when elsewhere fail to compile until it handles the new case.
 */
sealed class InvestmentHint {
    /**
     * Each subtype supplies this once, either as an initializer on an object, where it is created
     * on first access and then shared, or per instance on a class, where it is built during
     * construction.
     */
    abstract val params: HintDialogParams

    /**
     * Fixed hints like this one are objects, so they can be matched by identity and hold a single
     * shared params value.
     */
    object ReturnHint : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.investment_details_caption_return,
            textRes = R.string.investment_details_hint_return,
            iconResId = R.drawable.ic_hint_info,
        )
    }

    object FinancialResultHint : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.investment_details_caption_financial_result,
            textRes = R.string.investment_details_hint_financial_result,
            iconResId = R.drawable.ic_hint_info,
        )
    }

    object ProfitHint : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.investment_details_caption_profit,
            textRes = R.string.investment_details_hint_profit,
            iconResId = R.drawable.ic_hint_info,
        )
    }

    object FeeHint : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.investment_details_hint_fee_title,
            textRes = R.string.investment_details_hint_fee,
            iconResId = R.drawable.ic_hint_info,
        )
    }

    object CopyCoefficientHint : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.investment_details_caption_copy_coefficient,
            textRes = R.string.investment_details_hint_copy_coefficient,
            iconResId = R.drawable.ic_hint_info,
        )
    }

    object CopyDividendsHint : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.investment_details_caption_copy_dividends,
            textRes = R.string.investment_details_hint_copy_dividends,
            iconResId = R.drawable.ic_hint_info,
        )
    }

    /**
     * durationFormatted is handed to the dialog as a one-element parameter array alongside
     * textRes, so callers must format the duration before constructing the hint.
     */
    class StopInvestmentHint(durationFormatted: String) : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.investment_details_hint_how_stop_investment_works_title,
            textRes = R.string.hint_message_investment_works,
            iconResId = R.drawable.ic_hint_info,
            parameter = arrayOf(durationFormatted),
        )
    }

    /**
     * This is declared as a class with no arguments, so every instance builds its own params and
     * has no equals override. Two ClosingHint instances are not equal, and matching must use is,
     * not identity.
     */
    class ClosingHint : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.hint_title_how_closing_works,
            textRes = R.string.hint_message_how_closing_works,
            iconResId = R.drawable.ic_hint_info,
        )
    }

    object LotAllocationHint : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.allocation_type_lot_allocation,
            textRes = R.string.allocation_type_lot_allocation_hint,
            iconResId = R.drawable.ic_hint_info,
        )
    }

    object EquityAllocationHint : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.allocation_type_equity_allocation,
            textRes = R.string.allocation_type_equity_allocation_hint,
            iconResId = R.drawable.ic_hint_info,
        )
    }

    /**
     * This is the plain resource-only variant. InvestmentAmountInfoHint below shows a different
     * title and text and adds a tappable link.
     */
    object InvestmentAmountHint : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.investment_summary_investment_amount_title,
            textRes = R.string.investment_summary_investment_amount_subtitle,
            iconResId = R.drawable.ic_hint_info,
        )
    }

    object ManualAllocationHint : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.fund_details_start_allocation_manual_title,
            textRes = R.string.fund_details_start_allocation_manual_description,
            iconResId = R.drawable.ic_hint_info,
        )
    }

    /**
     * This shares its title with ManualAllocationHint and differs only in textRes, so the two
     * hints can be told apart only by their body text.
     */
    object ManualEquityAllocationHint : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.fund_details_start_allocation_manual_title,
            textRes = R.string.fund_details_start_allocation_manual_equity_description,
            iconResId = R.drawable.ic_hint_info,
        )
    }

    object InstantLotAllocationHint : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.fund_details_start_allocation_instant_title,
            textRes = R.string.fund_details_start_allocation_instant_lot_allocation_description,
            iconResId = R.drawable.ic_hint_info,
        )
    }

    object InstantEquityAllocationHint : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.fund_details_start_allocation_instant_start,
            textRes = R.string.fund_details_start_allocation_instant_equity_allocation_description,
            iconResId = R.drawable.ic_hint_info,
        )
    }

    /**
     * This and the next three stop-mode hints set closeActionTitleRes to button_ok explicitly. The
     * other informational hints leave it to HintDialogParams's default.
     */
    object MarginCallStopHint : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.investment_stop_mode_mm,
            textRes = R.string.investment_stop_mode_mm_description,
            iconResId = R.drawable.ic_hint_info,
            closeActionTitleRes = R.string.button_ok,
        )
    }

    object TimeOutStopHint : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.investment_stop_mode_time_out,
            textRes = R.string.investment_stop_mode_time_out_description,
            iconResId = R.drawable.ic_hint_info,
            closeActionTitleRes = R.string.button_ok,
        )
    }

    object DeclinedStopHint : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.investment_stop_mode_declined,
            textRes = R.string.investment_stop_mode_declined_description,
            iconResId = R.drawable.ic_hint_info,
            closeActionTitleRes = R.string.button_ok,
        )
    }

    object ClosedByUserStopHint : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.investment_stop_mode_closed_by_user,
            textRes = R.string.investment_stop_mode_closed_by_user_description,
            iconResId = R.drawable.ic_hint_info,
            closeActionTitleRes = R.string.button_ok,
        )
    }

    object EquityHint : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.investment_details_caption_equity,
            textRes = R.string.investment_details_hint_equity,
            iconResId = R.drawable.ic_hint_info,
        )
    }

    /**
     * iconResId is omitted here, so the icon is whatever HintDialogParams uses when none is given.
     * fundName travels in parameter the same way the duration does in StopInvestmentHint.
     */
    class ArchivedByManagerHint(fundName: String) : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.investment_stop_mode_archived_by_pm,
            textRes = R.string.investment_stop_mode_archived_by_pm_description,
            parameter = arrayOf(fundName),
        )
    }

    /**
     * appState supplies the app context and the remote configuration. screenName and
     * analyticsCallback are passed on to the link builder, so the callback fires from the link,
     * not from this class.
     */
    class StopOutHint(
        appState: DialogRequests,
        screenName: ScreenName,
        analyticsCallback: (eventTitle: String) -> Unit,
    ) : InvestmentHint() {
        /**
         * The run block executes once, during construction. That means appState.app and
         * appState.appConfig must already be usable when the hint is created, and later changes to
         * the config do not update an existing instance.
         */
        override val params: HintDialogParams = run {
            val app = appState.app
            // buildArticleDescriptionWithLink returns a pair: the link's text and the spans to
            // apply to it. Here the target is the stop-out article URL taken from
            // faqSettings.externalArticles.
            val (link, spans) = ArticleDescriptions.buildArticleDescriptionWithLink(
                appState = appState,
                screenName = screenName,
                actionTitleRes = R.string.investment_stop_mode_stop_out_more,
                articleLink = appState.appConfig.faqSettings.externalArticles.stopout,
                analyticsCallback = analyticsCallback,
            )

            // The title is resolved to a String here, unlike the titleRes ids used elsewhere. The
            // TextHintParams result becomes this hint's params.
            TextHintParams(
                title = app.getString(R.string.investment_stop_mode_stop_out_title),

                description = SpannableTextBuilder(R.string.investment_stop_mode_stop_out_description)
                    .include(link, spans)
                    .build(app),

                icon = R.drawable.ic_hint_info,
            )
        }
    }

    /**
     * This follows the same construction pattern as StopOutHint, except that the link reports taps
     * through onClickCallback, which takes no arguments.
     */
    class InvestmentAmountInfoHint(
        appState: DialogRequests,
        screenName: ScreenName,
        onClickCallback: () -> Unit,
    ) : InvestmentHint() {
        /**
         * This is evaluated once per instance during construction, so the click callback captured
         * here stays fixed for the life of the hint.
         */
        override val params: HintDialogParams = run {
            val app = appState.app
            // No articleLink is passed here, so the link reacts only through onClickCallback
            // instead of opening a FAQ article.
            val (link, spans) = ArticleDescriptions.buildArticleDescriptionWithLink(
                appState = appState,
                screenName = screenName,
                actionTitleRes = R.string.button_learn_more,
                onClickCallback = onClickCallback,
            )

            // The link is attached to the investment-amount terms text under an investment_amount
            // title.
            TextHintParams(
                title = app.getString(R.string.investment_amount),
                description = SpannableTextBuilder(R.string.fund_details_terms_investment_amount_hint)
                    .include(link, spans)
                    .build(app),
                icon = R.drawable.ic_hint_info,
            )
        }
    }

    /**
     * This and the next five objects are the trading-reliability hints. All six are resource-only
     * and share the info icon.
     */
    object SafetyScoreHint : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.trading_reliability_safety_score_hint_title,
            textRes = R.string.trading_reliability_safety_score_hint_body,
            iconResId = R.drawable.ic_hint_info,
        )
    }

    object TradingReliabilityHint : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.trading_reliability_hint_title,
            textRes = R.string.trading_reliability_hint_body,
            iconResId = R.drawable.ic_hint_info,
        )
    }

    object VarScoreHint : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.trading_reliability_var_score_hint_title,
            textRes = R.string.trading_reliability_var_score_hint_body,
            iconResId = R.drawable.ic_hint_info,
        )
    }

    object SignificanceHint : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.trading_reliability_significant,
            textRes = R.string.trading_reliability_significance_hint_body,
            iconResId = R.drawable.ic_hint_info,
        )
    }

    object ExtentScoreHint : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.trading_reliability_extent_score,
            textRes = R.string.trading_reliability_extent_score_hint_body,
            iconResId = R.drawable.ic_hint_info,
        )
    }

    object TradingDaysHint : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.trading_reliability_trading_days,
            textRes = R.string.trading_reliability_trading_days_hint_body,
            iconResId = R.drawable.ic_hint_info,
        )
    }

    /**
     * action receives a link String because it is passed where the link builder expects its
     * analytics callback. The same function therefore serves as that callback.
     */
    class DeleteAccountHint(
        appState: DialogRequests,
        screenName: ScreenName,
        action: (link: String) -> Unit,
    ) : InvestmentHint() {
        override val params: HintDialogParams = run {
            val app = appState.app

            // The pair is the article link text and its span arguments, which point at the
            // delete-account article from faqSettings.externalArticles.
            val (article, articleArgs) = ArticleDescriptions.buildArticleDescriptionWithLink(
                appState = appState,
                screenName = screenName,
                actionTitleRes = R.string.settings_how_delete_account_about_termination,
                articleLink = appState.appConfig.faqSettings.externalArticles.deleteAccount,
                analyticsCallback = action,
            )

            // Unlike the other two link hints, the builder starts empty. The body is an HTML
            // string parsed by HtmlCompat with flag 0, which is legacy mode. The article text is
            // appended after a blank line, and include then attaches articleArgs to it, so the
            // link sits in its own paragraph below the message.
            val message = SpannableTextBuilder()
                .append(HtmlCompat.fromHtml(app.getString(R.string.settings_how_delete_account_hint_message), 0))
                .append("\n\n$article").include(article, articleArgs).build(app)

            // The prebuilt message is passed as the description directly, and only the title is
            // resolved from a resource.
            TextHintParams(
                title = app.getString(R.string.settings_how_delete_account_hint_title),
                description = message,
                icon = R.drawable.ic_hint_info,
            )
        }
    }

    /**
     * The four error hints from here to the end share the error icon and a button_go_to_details
     * close action. They differ only in their title and message resources.
     */
    class AlreadyStoppedErrorHint : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.investment_cancel_stop_request_error_already_stopped_title,
            textRes = R.string.investment_cancel_stop_request_error_already_stopped_message,
            iconResId = R.drawable.ic_error_dialog,
            closeActionTitleRes = R.string.button_go_to_details,
        )
    }

    /**
     * This and StopAlreadySentErrorHint share the technical-error title. Only their message
     * resources tell them apart.
     */
    class StopNotSentErrorHint : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.investment_start_error_technical_title,
            textRes = R.string.investment_stop_request_not_sent_error_message,
            iconResId = R.drawable.ic_error_dialog,
            closeActionTitleRes = R.string.button_go_to_details,
        )
    }

    class StopAlreadySentErrorHint : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.investment_start_error_technical_title,
            textRes = R.string.investment_stop_request_already_sent_error_message,
            iconResId = R.drawable.ic_error_dialog,
            closeActionTitleRes = R.string.button_go_to_details,
        )
    }

    /**
     * Like the other error hints, this is a class, so each use creates a fresh instance with its
     * own params.
     */
    class CloseAlreadyClosedErrorHint : InvestmentHint() {
        override val params = HintDialogParams(
            titleRes = R.string.investment_close_request_error_already_closed_title,
            textRes = R.string.investment_close_request_error_already_closed_message,
            iconResId = R.drawable.ic_error_dialog,
            closeActionTitleRes = R.string.button_go_to_details,
        )
    }
}
