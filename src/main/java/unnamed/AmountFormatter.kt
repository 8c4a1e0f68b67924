/*
 * Turns amounts, percents, dates and elapsed periods into display text, some as plain strings and
 * some as styled spannables with theme colors, bold amounts or shrunk trailing text. Many amount
 * paths go through formatAmount, which keeps two decimals for fractional values and none for whole
 * ones, using half-even rounding. formatNumber instead rounds half-up to a scale the caller picks
 * and can strip zeros. Two SimpleDateFormat instances are shared across calls, and formatDateUTC
 * sets the shared timestamp format's zone to UTC on each use. A per-thread bidi formatter wraps
 * the limit amounts so they keep their direction inside localized sentences.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import com.miralio.investor.R
import com.miralio.investor.data.utils.DateFormatter
import com.miralio.investor.presentation.utils.DateFormatUtils
import com.miralio.investor.presentation.utils.misc.SpannableTextBuilder
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object AmountFormatter {

    private const val EMPTY = ""

    /**
     * Pattern of two-digit year, month and day, then time; inside this object only buildUniqueName
     * uses it, for its name suffix.
     */
    private val dateTimeFormat = SimpleDateFormat("yyMMdd_hhmmss")
    /**
     * Timestamp pattern with no zone suffix; formatDateUTC sets its zone before each format.
     */
    private val timestampDateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

    /**
     * Each thread gets its own formatter from getInstance on its first get.
     */
    private val bidiThreadLocal = object : ThreadLocal<BidiTextFormatter>() {
        override fun initialValue(): BidiTextFormatter = BidiTextFormatter.getInstance()
    }

    /**
     * Trims characters with codes up to 32 from both ends, turns dots and colons into dashes, then
     * appends "-" and the current time, so "  Fund 1.2: " becomes "Fund 1-2-" followed by "-" and
     * the formatted time.
     */
    fun buildUniqueName(prefix: String): String {

        var s = 0
        var e = prefix.length-1
        var adv = false
        // The loop first advances s past leading low characters; at the first visible one adv
        // flips and e walks back past trailing ones. If every character is 32 or below, s passes e
        // and the name part is empty, e.g. "   " ends with s=3, e=2, substring(3, 3).
        while (s <= e) {
            val c = if (!adv) prefix[s] else prefix[e]
            if (!adv) {
                if (c.toInt() <= 32) {
                    ++s
                } else {
                    adv = true
                }
            } else {
                if (c.toInt() <= 32) {
                    --e
                } else {
                    break
                }
            }
        }

        val fundName = prefix.substring(s, e+1).replace('.', '-').replace(':', '-')
        val dateTime = dateTimeFormat.format(Date())
        return buildString(fundName, "-", dateTime)
    }

    /**
     * Keeps at most two decimals, rounding half-even and dropping trailing zeros, so 12.5f gives
     * "12.5%" and 3.0f gives "3%"; null gives an empty string.
     */
    fun cutZeroesAndFormatPercent(number: Float?): String {
        val df = DecimalFormat("0.##")
        df.roundingMode = RoundingMode.HALF_EVEN
        if (number == null) return EMPTY
        return "${df.format(number)}%"
    }

    @Deprecated("consider refactor to BigDecimal")
    fun formatAmount(value: Double): String {
        // BigDecimal.valueOf throws for NaN and infinities, so they are shown as "0" instead.
        if (value.isNaN() || value.isInfinite()) return "0"
        // Any fractional part selects two decimals: 10.5 gives "10.50" and 10.0 gives "10". 2.005
        // is read from its decimal text and rounds half-even to "2.00"; negatives such as -10.5
        // also have a nonzero remainder and get two decimals.
        val scale = if (value % 1 != 0.0) 2 else 0
        return BigDecimal.valueOf(value)
            .setScale(scale, RoundingMode.HALF_EVEN)
            .toPlainString()
    }

    fun formatAmount(value: BigDecimal): String {
        // Values for which isInteger holds get scale 0; others get two decimals half-even, so
        // 7.125 gives "7.12" and 7.135 gives "7.14".
        val scale = if (value.isInteger()) 0 else 2
        return value.setScale(scale, RoundingMode.HALF_EVEN).toPlainString()
    }

    /**
     * Appends the currency code after one space, e.g. 10.5 gives "10.50 USD".
     */
    @Deprecated("consider refactor to BigDecimal")
    fun formatAmountWithCurrency(amount: Double, currency: String = "USD"): CharSequence {
        return "${formatAmount(amount)} $currency"
    }

    /**
     * Same layout as the Double overload; the result is a plain String returned as CharSequence.
     */
    fun formatAmountWithCurrency(value: BigDecimal, currency: String = "USD"): CharSequence {
        return "${formatAmount(value)} $currency"
    }

    /**
     * Uses the default locale's medium date and time styles; a null date gives an empty string, as
     * in formatDateMedium.
     */
    fun formatDateFull(date: Date?): String {
        if (date == null) {
            return EMPTY
        }
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM).format(date)
    }

    fun formatDateMedium(date: Date?): CharSequence {
        if (date == null) {
            return EMPTY
        }
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)
    }

    /**
     * Sets the shared format's zone to UTC before every call, so the output is UTC wall time with
     * no zone marker.
     */
    fun formatDateUTC(date: Date): String {
        with(timestampDateTimeFormat) {
            timeZone = TimeZone.getTimeZone("UTC")
            return format(date)
        }
    }

    /**
     * Joins parts from largest to smallest, each one a count followed by its plural word from
     * resources. Years, months, days and hours appear whenever their has-flag is set. Minutes
     * appear only when no day, month or year is present. Seconds appear only when no larger unit
     * is present. For 1 day, 3 hours and 20 minutes, only the day and hour parts are written. The
     * result is empty when no flag is set.
     */
    fun formatElapsedPeriod(context: Context, dd: DateDiff): String {

        // only seconds if less than a minute
        val daysOrLess = dd.hasntMinutes and dd.hasntHours and dd.hasntDays and
                dd.hasntMonths and dd.hasntYears

        // only minutes if < 24 hours
        val hoursOrLess = dd.hasntDays and dd.hasntMonths and dd.hasntYears

        val sb = StringBuilder()

        if (dd.hasYears) {
            sb.append(dd.years).append(' ')
                .append(context.resources.getQuantityString(R.plurals.years, dd.years))
        }
        if (dd.hasMonths) {
            // The separator is added only after an earlier part, so the text never starts with a
            // space.
            if (sb.isNotEmpty()) sb.append(' ')
            sb.append(dd.months).append(' ')
                .append(context.resources.getQuantityString(R.plurals.months, dd.months))
        }
        if (dd.hasDays) {
            if (sb.isNotEmpty()) sb.append(' ')
            sb.append(dd.days).append(' ')
                .append(context.resources.getQuantityString(R.plurals.days, dd.days))
        }
        if (dd.hasHours) {
            if (sb.isNotEmpty()) sb.append(' ')
            sb.append(dd.hours).append(' ')
                .append(context.resources.getQuantityString(R.plurals.hours, dd.hours))
        }
        // hoursOrLess is false once any day, month or year exists, so minutes are dropped then.
        if (hoursOrLess && dd.hasMinutes) {
            if (sb.isNotEmpty()) sb.append(' ')
            sb.append(dd.minutes).append(' ')
                .append(context.resources.getQuantityString(R.plurals.minutes, dd.minutes))
        }
        // Seconds need daysOrLess, which requires every minute-or-larger unit to be absent.
        if (daysOrLess && dd.hasSeconds) {
            if (sb.isNotEmpty()) sb.append(' ')
            sb.append(dd.seconds).append(' ')
                .append(context.resources.getQuantityString(R.plurals.seconds, dd.seconds))
        }

        return sb.toString()
    }


    /**
     * Rounds half-up to two decimals and strips zeros from fractional values, then shrinks the
     * last six characters to 72% size. For "1234.56 USD" the shrunk part is "56 USD"; for 1234.50
     * it becomes ".5 USD"; text shorter than six characters is shrunk entirely.
     */
    fun formatInCurrencySmallDecimals(
        value: BigDecimal,
        currency: String = "USD"
    ): CharSequence {
        val txt = "${formatNumber(value, 2, false).trim()} $currency"
        val ssb = SpannableTextBuilder().append(txt).build()
        ssb.setSpan(
            RelativeSizeSpan(0.72f),
            if (ssb.length >= 6) ssb.length - 6 else 0,
            ssb.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ssb
    }

    /**
     * Colors the whole text clay for pending investments and black otherwise. The bold span covers
     * exactly txtAmount.length characters from the start, so only the number before " USD" is
     * bold.
     */
    fun formatInUsdBoldAmountRegularCurrency(
        context: Context,
        amount: BigDecimal,
        isPendingInvestment: Boolean = false
    ): CharSequence {

        @AttrRes val colorRes = if (isPendingInvestment) R.attr.colorClay else R.attr.colorBlack

        val txtAmount: String = formatAmount(amount)
        val txt: String = "$txtAmount USD"

        val ssb = SpannableTextBuilder()
            .append(txt, ForegroundColorSpan(context.colorThemed(colorRes)))
            .build()
        ssb.setSpan(StyleSpan(Typeface.BOLD), 0, txtAmount.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }

    fun formatInvestmentAmountWithCurrency(
        context: Context,
        minInvestment: BigDecimal,
        maxInvestment: BigDecimal? = null,
        @StringRes currencyRes: Int = R.string.usd,
        useColorForCurrency: Boolean = false,
        @AttrRes currencyColorAttr: Int = R.attr.colorClay,
        showIconHelp: Boolean = false
    ): CharSequence {

        val txtCurrency = context.getString(currencyRes)
        // With no max, or a max for which isZero holds, the "from" sentence with the min is used.
        // Equal bounds give a single amount, a min above the max shows "0", and otherwise the text
        // is min, the dash string and max, e.g. 100, dash, 500.
        val txtAmount = if (maxInvestment == null || maxInvestment.isZero()) {
            context.getString(R.string.investment_start_input_limit_from, formatAmount(minInvestment))
        } else when {
            minInvestment == maxInvestment -> {
                formatAmount(minInvestment)
            }
            minInvestment > maxInvestment -> {
                formatAmount(BigDecimal.ZERO)
            }
            else -> {
                val txtDash = context.getString(R.string.dash)
                val txtFrom = formatAmount(minInvestment)
                val txtTo = formatAmount(maxInvestment)
                "$txtFrom $txtDash $txtTo"
            }
        }

        // Without the color option the result is a plain string; with it, only the currency
        // carries the color span and the amount is unstyled.
        val text = if (!useColorForCurrency) {
            "$txtAmount $txtCurrency"
        } else {
            SpannableTextBuilder(txtAmount)
                .append(" ")
                .append(txtCurrency, ForegroundColorSpan(context.colorThemed(currencyColorAttr)))
                .build()
        }
        // The help icon follows the amount when asked for.
        return if (showIconHelp) text.addDrawableEnd(context, R.drawable.ic_hint_info) else text
    }

    /**
     * Branch order matters. Inverted bounds come first and show "0" to "0", and equal bounds give
     * the exact sentence. A fund with no maxInvestment that is not lot allocation gets the "from"
     * sentence, and a null fund also lands there because both safe calls yield null. Every other
     * case shows both bounds, each bidi-wrapped.
     */
    fun formatInvestmentLimitInUsd(context: Context, fund: Fund?, bounds: FundBounds): String {
        return when {
            bounds.min > bounds.max -> {
                context.getString(R.string.investment_start_input_limit, "0", "0")
            }
            bounds.min == bounds.max -> {
                context.getString(
                    R.string.investment_start_input_limit_exact,
                    formatAmountWithCurrency(bounds.min)
                )
            }
            fund?.maxInvestment == null && fund?.allocationType != AllocationType.LOT_ALLOCATION -> {
                context.getString(
                    R.string.investment_start_input_limit_from,
                    formatAmountWithCurrency(bounds.min)
                )
            }
            else -> {
                context.getString(
                    R.string.investment_start_input_limit,
                    getBidiFormatter().unicodeWrap(formatAmountWithCurrency(bounds.min)),
                    getBidiFormatter().unicodeWrap(formatAmountWithCurrency(bounds.max))
                )
            }
        }
    }

    /**
     * Falls back to a fresh getInstance if the thread-local yields null.
     */
    fun getBidiFormatter(): BidiTextFormatter {
        return bidiThreadLocal.get() ?: BidiTextFormatter.getInstance()
    }

    /**
     * toBigDecimal goes through the Double's decimal text, so 0.1 stays exactly 0.1 before
     * rounding.
     */
    fun formatNumber(number: Double?, withScale: Int, withPlusIfPositive: Boolean, withStripTrailingZeros: Boolean = true): String {
        return formatNumber(number?.toBigDecimal(), withScale, withPlusIfPositive, withStripTrailingZeros)
    }

    fun formatNumber(number: Float?, withScale: Int, withPlusIfPositive: Boolean, withStripTrailingZeros: Boolean = true): String {
        // Like the Double overload, a null Float is passed on as null and gives an empty text.
        return formatNumber(number?.toBigDecimal(), withScale, withPlusIfPositive, withStripTrailingZeros)
    }

    /**
     * Null gives an empty string. Otherwise the number is rounded half-up to withScale, and zeros
     * are stripped only when a fraction remains, then "+" is added if asked. At scale 2, 2.345
     * gives "2.35" and 2.500 gives "2.5", while 3.00 keeps "3.00".
     */
    fun formatNumber(number: BigDecimal?, withScale: Int, withPlusIfPositive: Boolean, withStripTrailingZeros: Boolean = true): String {
        return when {
            number == null -> EMPTY
            else -> {
                val bd: BigDecimal = number.setScale(withScale, RoundingMode.HALF_UP)
                (if (withStripTrailingZeros) bd.removeTrailingZeros() else bd).formatToPlainString(withPlusIfPositive)
            }
        }
    }

    /**
     * Uses the number's own toString with no rounding, so a BigDecimal 12.50 gives "12.50%".
     */
    fun formatPercent(number: Number): String {
        return "$number%"
    }

    /**
     * Pending investments take the clay color first; otherwise the sign of profit picks success,
     * error or black. Plus signs are added separately because formatAmount only writes a minus.
     * Profit 12.5 and return 3.1 give "+12.50 USD (+3.1%)", with "+12.50" in bold; the return is
     * not rounded.
     */
    fun formatProfitAndReturn(
        context: Context,
        profitUsd: BigDecimal,
        returnPercents: BigDecimal,
        isPendingInvestment: Boolean = false
    ): CharSequence {

        @AttrRes val colorRes = when {
            isPendingInvestment -> R.attr.colorClay
            profitUsd.isPositive() -> R.attr.colorSuccess
            profitUsd.isNegative() -> R.attr.colorError
            else -> R.attr.colorBlack
        }

        val plusIfPositiveProfit = if (profitUsd.isPositive()) "+" else ""
        val plusIfPositiveReturn = if (returnPercents.isPositive()) "+" else ""

        val txtProfit = StringBuilder(plusIfPositiveProfit)
            .append(formatAmount(profitUsd))
            .toString()
        val txt = "$txtProfit USD ($plusIfPositiveReturn${formatPercent(returnPercents)})"
        val ssb = SpannableTextBuilder()
            .append(txt, ForegroundColorSpan(context.colorThemed(colorRes)))
            .build()
        ssb.setSpan(StyleSpan(Typeface.BOLD), 0, txtProfit.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }

    /**
     * A count of exactly one picks the single stop-out sentence, and any other count picks the
     * "last" one. Both get the formatted date and the time elapsed from it to now.
     */
    fun formatStopOutsDate(
        context: Context,
        count: Int,
        soDate: Date
    ): String {
        val txtSoDate = DateFormatter.formatDateDefault(soDate)
        val txtAgo = DateFormatUtils.getDurationFromDays(context, soDate, Date())

        return if (count == 1) {
            context.getString(R.string.fund_details_statistics_stop_out, txtSoDate, txtAgo)
        } else {
            context.getString(R.string.fund_details_statistics_last_stop_out, txtSoDate, txtAgo)
        }
    }

    /**
     * A null or unlisted mode falls back to the generic reason. The stop time uses the default
     * date-time style and is colored clay after the reason.
     */
    fun formatStoppedInvestmentReason(
        context: Context,
        stopMode: MarginEventType?,
        stopDate: Date
    ): CharSequence {

        val reasonTxtRes = when (stopMode) {
            MarginEventType.STOP_OUT -> R.string.investment_stop_by_so
            MarginEventType.MM -> R.string.investment_stop_by_pm
            MarginEventType.MM_AUTO -> R.string.investment_stop_automatically
            else -> R.string.investment_stop_generic
        }
        val txtStoppedOn = DateFormat.getDateTimeInstance().format(stopDate)

        return SpannableTextBuilder()
            .append(context.getString(reasonTxtRes))
            .append(" ")
            .append(
                txtStoppedOn,
                ForegroundColorSpan(context.colorThemed(R.attr.colorClay))
            )
            .build()
    }

    /**
     * The remainder by one is nonzero only for fractional values, which get their trailing zeros
     * stripped, e.g. 1.50 becomes 1.5. Whole values keep their scale, so 100.00 stays 100.00.
     */
    fun BigDecimal.removeTrailingZeros(): BigDecimal {
        val decimalPoint = remainder(BigDecimal.ONE)
        return if (!decimalPoint.isZero()) { // not an integer
            this.stripTrailingZeros()
        } else {
            this
        }
    }

    /**
     * Only positive values get "+"; zero stays bare and negatives keep the minus from
     * toPlainString.
     */
    fun BigDecimal.formatToPlainString(withPlusIfPositive: Boolean): String {
        var txt = this.toPlainString()
        if (withPlusIfPositive && this.isPositive()) {
            txt = "+$txt"
        }
        return txt
    }

    /**
     * Presizes the builder to the total length of the chunks so it never has to grow.
     */
    private fun buildString(vararg chunks: String): String {
        val capacity = chunks.sumBy { it.length }
        val sb = StringBuilder(capacity)
        for (chunk in chunks) {
            sb.append(chunk)
        }
        return sb.toString()
    }
}

/** The name some callers give AmountFormatter. */
typealias FormatUtils = AmountFormatter
