/*
 * Turns a fund's trading performance figures into coloured text. Each public function formats one
 * value, either a percent or a duration, and passes it to themed, which colours the whole string
 * from a theme attribute, so each profit figure and its loss figure differ only in the field read
 * and the colour attribute.
 */
package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.AttrRes
import com.miralio.investor.R
import com.miralio.investor.presentation.utils.DateFormatUtils

// The averages of a fund's profitable and unprofitable orders, in the colour of their kind
// (profit green, loss red). Averages are percents with two decimals and a sign; durations are
// given in seconds by the server.

fun getAverageProfitThemed(result: FundTradingPerformance.TradingPerformance, context: Context): CharSequence =
    themed(averagePercent(result.averageProfit), R.attr.colorSuccess, context)

/**
 * Same as the profit version, but reads averageLoss and uses the error colour.
 */
fun getAverageLossThemed(result: FundTradingPerformance.TradingPerformance, context: Context): CharSequence =
    themed(averagePercent(result.averageLoss), R.attr.colorError, context)

/**
 * DateFormatUtils turns the seconds into readable text.
 */
fun getAverageProfitDurationThemed(result: FundTradingPerformance.TradingPerformance, context: Context): CharSequence =
    themed(DateFormatUtils.getDurationFromSeconds(context, result.averageProfitDuration), R.attr.colorSuccess, context)

fun getAverageLossDurationThemed(result: FundTradingPerformance.TradingPerformance, context: Context): CharSequence =
    themed(DateFormatUtils.getDurationFromSeconds(context, result.averageLossDuration), R.attr.colorError, context)

/**
 * The sign and rounding come from AmountFormatter.formatNumber; this only appends the percent
 * character.
 */
private fun averagePercent(value: Double): String =
    AmountFormatter.formatNumber(value, 2, true) + "%"

/**
 * The colour is resolved from the current theme when this is called, so the span keeps that fixed
 * colour afterwards.
 */
private fun themed(text: String, @AttrRes colorAttr: Int, context: Context): CharSequence =
    SpannableString(text).apply {
        // The span covers 0 to length, the whole string; with EXCLUSIVE_EXCLUSIVE, text inserted
        // at either end stays uncoloured.
        setSpan(ForegroundColorSpan(context.colorThemed(colorAttr)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
