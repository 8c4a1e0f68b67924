/*
 * Extension functions on Investment that turn its fields into display text or string resource IDs
 * for detail screens. Most resource pickers branch on allocationType: LOT_ALLOCATION gets close
 * wording, and every other value falls to stop-request wording through else. Amounts pass through
 * AmountFormatter and then a span-styling step. Dates use DateFormatter's day-month-year time
 * format. The functions read only the receiver, the given Context and, for the stop-due label, the
 * current clock.
 */
package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.miralio.investor.R
import com.miralio.investor.data.utils.DateFormatter
import com.miralio.investor.presentation.utils.misc.SpannableTextBuilder
import org.joda.time.LocalDateTime

fun Investment.getButtonSendRequestTextResId(): Int =
    when (allocationType) {
        AllocationType.LOT_ALLOCATION -> R.string.button_close_investment
        else -> R.string.button_send_stop_request
    }

fun Investment.getCancelStopInvestmentSuccessMessageResId(): Int =
    when (allocationType) {
        AllocationType.LOT_ALLOCATION -> R.string.investment_cancel_close_success_message
        else -> R.string.investment_cancel_stop_request_success_message
    }

/**
 * durationString fills only the non-lot message's placeholder; the lot message takes no argument,
 * so the value is ignored on that branch.
 */
fun Investment.getCloseInvestConfirmationMessage(context: Context, durationString: String = ""): String =
    when (allocationType) {
        AllocationType.LOT_ALLOCATION -> context.getString(R.string.investment_stop_confirmation_lot_allocation_message)
        else -> context.getString(R.string.investment_stop_confirmation_message, durationString)
    }

fun Investment.getCloseInvestmentConfirmButtonResId(): Int =
    when (allocationType) {
        AllocationType.LOT_ALLOCATION -> R.string.button_yes_close_investment
        else -> R.string.button_yes_stop
    }

fun Investment.getCloseInvestmentSentTitleResId(): Int =
    when (allocationType) {
        AllocationType.LOT_ALLOCATION -> R.string.investment_details_caption_stop_request_instant_sent
        else -> R.string.investment_details_caption_stop_request_sent
    }

/**
 * Returns null when coefficientChange is null or its reason is not one of the three handled ones;
 * the elvis return exits before formatting, so the later !! runs only after coefficientChange was
 * seen non-null.
 */
fun Investment.getCoefficientChangeReason(context: Context): CharSequence? {
    val reason = when (coefficientChange?.reason) {
        InvestmentDetailsCoefficient.Reason.TRADER_DEPOSIT -> context.getString(R.string.investment_copy_coefficient_reason_deposit)
        InvestmentDetailsCoefficient.Reason.TRADING_PERIOD -> context.getString(R.string.investment_copy_coefficient_reason_period)
        InvestmentDetailsCoefficient.Reason.STOPOUT -> context.getString(R.string.investment_copy_coefficient_reason_stop_out)
        else -> null
    }?: return null
    // Example: a STOPOUT reason yields the caption format filled with the formatted lastChange
    // date and the stop-out reason text, in that argument order.
    return context.getString(
        R.string.investment_details_caption_copy_coefficient_change,
        DateFormatter.formatDayMonthYearTimeUsFormat(coefficientChange!!.lastChange), reason
    )
}

fun Investment.getCopyDividendsLabel(context: Context): CharSequence =
    dividends?.let { AmountFormatter.formatAmountWithCurrency(it.toDouble()) }
        ?.formatAsPriceWithContrastCurrency(context)
        ?: "-"

/**
 * createdAt is formatted directly with no null branch, unlike the started, stop-requested and
 * stopped labels below.
 */
fun Investment.getCreatedLabel(): CharSequence {
    return DateFormatter.formatDayMonthYearTimeUsFormat(this.createdAt)
}

fun Investment.getEquityLabel(): CharSequence =
    AmountFormatter.formatAmountWithCurrency(this.grossEquity)
        .formatAsPriceWithRelativeFloating()

fun Investment.getFeeTotalLabel(context: Context): CharSequence =
    AmountFormatter.formatAmountWithCurrency(this.commissionTotal)
        .formatAsPriceWithContrastCurrency(context)

/**
 * netProfit is used twice: as formatted text and as a BigDecimal, so the styling step gets the
 * numeric value; valueOf goes through the double's shortest string, so 0.1 stays 0.1. The
 * currency-font flag is passed through unchanged.
 */
fun Investment.getFinResultLabel(context: Context, withCurrencyFontSpan: Boolean = true): CharSequence =
    AmountFormatter.formatAmountWithCurrency(this.netProfit)
        .formatAsPriceWithHighlightedValue(java.math.BigDecimal.valueOf(this.netProfit), context, withCurrencyFontSpan)

fun Investment.getHowCloseInvestmentWorksResId(): Int =
    when (allocationType) {
        AllocationType.LOT_ALLOCATION -> R.string.hint_title_how_closing_works
        else -> R.string.hint_title_how_stop_investment_works
    }

/**
 * The id is turned into a string before it is put into id_format.
 */
fun Investment.getIdLabel(context: Context): CharSequence =
    context.getString(R.string.id_format, this.id.toString())

fun Investment.getInvestmentAmountLabel(context: Context): CharSequence =
    AmountFormatter.formatAmountWithCurrency(this.investmentAmount)
        .formatAsPriceWithContrastCurrency(context)

/**
 * Only PENDING gets the waiting texts; every other state shows the processing subtitle, and the
 * title function below pairs with it the same way.
 */
fun Investment.getPendingHeaderSubtitleResId(): Int =
    when (this.state) {
        ServerStatus.PENDING -> R.string.investment_details_waiting_start_manual_equity_subtitle
        else -> R.string.investment_details_investment_processing_secription
    }

fun Investment.getPendingHeaderTitleResId(): Int =
    when (this.state) {
        ServerStatus.PENDING -> R.string.investment_details_waiting_start_title
        else -> R.string.investment_details_investment_processing_title
    }

fun Investment.getProfitLabel(context: Context): CharSequence =
    AmountFormatter.formatAmountWithCurrency(this.grossProfit)
        .formatAsPriceWithContrastCurrency(context)

/**
 * The percent text is returned without any span styling, so no Context is needed.
 */
fun Investment.getReturnLabel(): CharSequence =
    AmountFormatter.formatPercent(this.grossReturn)

fun Investment.getStartedLabel(): CharSequence? =
    this.startedAt?.let { DateFormatter.formatDayMonthYearTimeUsFormat(it) }

/**
 * stopDue counts seconds from now, so the label is computed at call time and changes between
 * calls; for example, 3600 read at 10:00 shows 11:00 that day.
 */
fun Investment.getStopDueLabel(): CharSequence? =
    this.stopDue
        ?.let { stopDueInSeconds ->
            DateFormatter.formatDayMonthYearTimeUsFormat(
                LocalDateTime.now().plusSeconds(stopDueInSeconds).toDate()
            )
        }

fun Investment.getStopInvestmentSuccessMessageResId(): Int =
    when (allocationType) {
        AllocationType.LOT_ALLOCATION -> R.string.dialog_progress_success
        else -> R.string.investment_stop_request_success_message
    }

/**
 * This when covers every MarginEventType plus null without else, so adding an enum value stops
 * compilation here until it is mapped; null gives an empty string, and UNKNOWN gives the generic
 * unknown text.
 */
fun Investment.getStopModeLabel(context: Context): CharSequence =
    when (stopMode) {
        MarginEventType.MM -> context.getString(R.string.investment_stop_mode_mm)
        MarginEventType.MM_AUTO -> context.getString(R.string.investment_stop_mode_time_out)
        MarginEventType.MM_DECLINED -> context.getString(R.string.investment_stop_mode_declined)
        MarginEventType.MM_ARCHIVED -> context.getString(R.string.investment_stop_mode_archived_by_pm)
        MarginEventType.STOP_OUT -> context.getString(R.string.investment_stop_mode_stop_out)
        MarginEventType.USER -> context.getString(R.string.investment_stop_mode_closed_by_user)
        MarginEventType.UNKNOWN -> context.getString(R.string.unknown)
        null -> ""
    }

fun Investment.getStopRequestSubtitleResId(): Int =
    when (allocationType) {
        AllocationType.LOT_ALLOCATION -> R.string.investment_is_waiting_for_closing_button_description
        else -> R.string.investment_details_caption_stop_request_sent_message
    }

/**
 * Joins the allocation-specific subtitle, tinted with the theme's colorClay, a space, and the
 * duration in colorBlack; both colors are resolved from the given Context's theme.
 */
fun Investment.getStopRequestSubtitleText(context: Context, duration: String): SpannableStringBuilder =
    SpannableTextBuilder().append(
        context.getString(this.getStopRequestSubtitleResId()),
        ForegroundColorSpan(context.colorThemed(R.attr.colorClay))
    ).append(" ").append(
        duration,
        ForegroundColorSpan(context.colorThemed(R.attr.colorBlack))
    ).build()

/**
 * Like the started label, a missing timestamp yields null rather than placeholder text; the
 * stopped label follows the same rule.
 */
fun Investment.getStopRequestedAtLabel(): CharSequence? =
    this.stopRequestedAt?.let { DateFormatter.formatDayMonthYearTimeUsFormat(it) }

fun Investment.getStoppedAtLabel(): CharSequence? =
    this.stoppedAt?.let { DateFormatter.formatDayMonthYearTimeUsFormat(it) }
