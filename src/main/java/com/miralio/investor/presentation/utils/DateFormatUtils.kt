/*
 * Formats dates, time spans and month names into localized display strings, using Joda-Time
 * periods and Android string, plural and date resources. Most methods are stateless; only the
 * month-name list is cached, keyed by the default locale's language tag and rebuilt under a lock
 * whenever that tag changes. The duration methods pick which units to show by building a Period
 * restricted to chosen fields, then append only the units that pass their checks, separated by
 * single spaces.
 */
package com.miralio.investor.presentation.utils

import android.content.Context
import android.text.format.DateUtils
import com.miralio.investor.R
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.joda.time.chrono.ISOChronology
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.DurationFieldType
import org.joda.time.LocalDate
import unnamed.whenNonNull
import org.joda.time.Period
import org.joda.time.format.PeriodFormatterBuilder
import org.joda.time.PeriodType

object DateFormatUtils {

    /**
     * Cached month names, valid only while language still matches the current default locale tag;
     * both fields are read and written only inside getDisplayMonths.
     */
    private var monthList: ArrayList<String>? = null
    private var language: String? = null

    private fun getLanguageTag(): String {
        return Locale.getDefault().toLanguageTag()
    }

    /**
     * The date flags with no month day and no year leave only the month, as the locale writes it,
     * so the result is that month's name.
     */
    private fun getMonthNameLong(context: Context, calendar: Calendar): String {
        return DateUtils.formatDateTime(context, calendar.timeInMillis, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_MONTH_DAY or DateUtils.FORMAT_NO_YEAR) ?: ""
    }

    /**
     * The argument order does not matter because the sign is dropped: Jan 1 and Jan 10 in either
     * order give "9". Times of day are ignored because only the local dates are compared.
     */
    fun daysBetween(date1: Date, date2: Date): String {
        val startDate =  LocalDate(date2)
        val endDate = LocalDate(date1)

        val period = Days.daysBetween(startDate, endDate)
        return Math.abs(period.days).toString()
    }

    /**
     * Each date is formatted only when non-null; a null result from whenNonNull falls back to an
     * empty string instead of a half-filled period text.
     */
    fun formatDatePeriod(
        context: Context,
        from: Date?,
        to: Date?,
        dateFormat: DateFormat,
    ): String = whenNonNull(
        from?.let { dateFormat.format(it) },
        to?.let { dateFormat.format(it) },
        { pFrom, pTo ->
            context.getString(R.string.date_period, pFrom, pTo)
        }) ?: ""

    /**
     * stopDue is in seconds. Hours are not capped at 24, and leftover seconds are dropped: 3725
     * gives hours 1, then 3725 - 3600 = 125 seconds, which is 2 minutes.
     */
    fun formatStopRequestTime(context: Context, stopDue: Long): String {
        val hours = TimeUnit.SECONDS.toHours(stopDue)
        val minutes =
            TimeUnit.SECONDS.toMinutes(stopDue - TimeUnit.HOURS.toSeconds(hours))

        return context.getString(R.string.investment_details_stop_request_time_format,
            hours.toString(),
            minutes.toString())

    }

    /**
     * Synchronized so the check and rebuild of the two cache fields happen together. The same list
     * instance is returned until the locale tag changes.
     */
    @Synchronized fun getDisplayMonths(context: Context): List<String> {
        return if (monthList == null || language != getLanguageTag()) {
            monthList = ArrayList<String>(12)
            language = getLanguageTag()
            val calendar = Calendar.getInstance()
            // Day 1 is set before each month so that a current day such as the 31st cannot roll a
            // shorter month over into the next one, which would repeat a name and skip another.
            calendar[Calendar.DAY_OF_MONTH] = 1
            for (i in 0..11) {
                calendar[Calendar.MONTH] = i
                monthList!!.add(getMonthNameLong(context, calendar))
            }
            monthList!!
        } else {
            monthList!!
        }
    }

    /**
     * Only years, months and days are counted, so any remainder under a day is dropped. A zero or
     * negative span gives an empty string, since each unit is appended only when positive.
     */
    fun getDurationFromDays(context: Context, startDate: Date, endDate: Date): String {
        val period: Period = Period(
            startDate.time,
            endDate.time,
            PeriodType.forFields(
                arrayOf(
                    DurationFieldType.years(),
                    DurationFieldType.months(),
                    DurationFieldType.days()
                )
            )
        )
        val years = period.getYears()
        val months = period.getMonths()
        val days = period.getDays()

        val duration = StringBuilder()
        if (years > 0) {
            duration.append(years)
                .append(' ')
                .append(context.resources.getQuantityString(R.plurals.years, period.getYears()))
        }
        if (months > 0) {
            if (duration.length > 0) duration.append(' ')
            duration.append(months)
                .append(' ')
                .append(context.resources.getQuantityString(R.plurals.months, period.getMonths()))
        }
        if (days > 0) {
            if (duration.length > 0) duration.append(' ')
            duration.append(days)
                .append(' ')
                .append(context.resources.getQuantityString(R.plurals.days, period.getDays()))
        }
        return duration.toString()
    }

    /**
     * Total minutes decide the form. 3900 seconds is 65 minutes, over 60, so hours 1 and
     * minutesInHour 5 give the hours text, then "5" and the minutes plural. 3600 seconds is
     * exactly 60 minutes, so it is written as "60" followed by the minutes plural. Seconds under a
     * minute are dropped, so 30 seconds gives "0".
     */
    fun getDurationFromSeconds(context: Context, seconds: Long): String {
        val duration = StringBuilder()
        val minutesInMillis = TimeUnit.SECONDS.toMinutes(seconds)
        val hoursInMillis = TimeUnit.SECONDS.toHours(seconds).toInt()
        val minutesInHour = (TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(
            TimeUnit.SECONDS.toHours(seconds)
        )).toInt()

        if (minutesInMillis > 60) duration.append(hoursInMillis)
            .append(" ")
            .append(context.resources.getQuantityString(R.plurals.hours, hoursInMillis))
        if (minutesInMillis <= 60) duration.append(minutesInMillis)
            .append(" ")
            .append(context.resources.getQuantityString(R.plurals.minutes, minutesInHour))
        // The remaining minutes only follow the hours part
        if (minutesInMillis > 60 && minutesInHour > 0) duration.append(" ")
            .append(minutesInHour)
            .append(" ")
            .append(
                context.resources.getQuantityString(
                    R.plurals.minutes,
                    minutesInHour
                )
            )

        return duration.toString()
    }

    /**
     * Years, months, days and hours appear whenever positive. Minutes or seconds appear only when
     * none of those did. So 2 days 3 hours 15 minutes prints only days and hours, and equal dates
     * print "0" with the seconds plural.
     */
    fun getFullDurationFromDays(context: Context, startDate: Date, endDate: Date): String {
        val period: Period = Period(
            startDate.time,
            endDate.time,
            PeriodType.forFields(
                arrayOf(
                    DurationFieldType.years(),
                    DurationFieldType.months(),
                    DurationFieldType.days(),
                    DurationFieldType.hours(),
                    DurationFieldType.minutes(),
                    DurationFieldType.seconds()
                )
            )
        )
        val years = period.getYears()
        val months = period.getMonths()
        val days = period.getDays()
        val hours = period.hours
        val minutes = period.minutes
        val seconds = period.seconds

        val duration = StringBuilder()
        if (years > 0) {
            duration.append(years)
                .append(' ')
                .append(context.resources.getQuantityString(R.plurals.years, period.getYears()))
        }
        if (months > 0) {
            if (duration.length > 0) duration.append(' ')
            duration.append(months)
                .append(' ')
                .append(context.resources.getQuantityString(R.plurals.months, period.getMonths()))
        }
        if (days > 0) {
            if (duration.length > 0) duration.append(' ')
            duration.append(days)
                .append(' ')
                .append(context.resources.getQuantityString(R.plurals.days, period.getDays()))
        }
        if (hours > 0) {
            if (duration.length > 0) duration.append(' ')
            duration.append(hours)
                .append(' ')
                .append(
                    context.resources.getQuantityString(
                        R.plurals.hours,
                        period.hours
                    )
                )
        }
        // At most one small unit is shown: minutes if positive, otherwise seconds, even when
        // seconds is zero.
        if (duration.isEmpty()) {
            if (minutes > 0) {
                duration.append(minutes)
                    .append(' ')
                    .append(
                        context.resources.getQuantityString(
                            R.plurals.minutes,
                            period.minutes
                        )
                    )
            } else {
                duration.append(seconds)
                    .append(' ')
                    .append(
                        context.resources.getQuantityString(
                            R.plurals.seconds,
                            period.seconds
                        )
                    )
            }
        }
        return duration.toString()
    }

    fun getShortDurationFromSeconds(context: Context, seconds: Long): CharSequence {
        // The span is measured from now to now plus seconds, so the years, months and days it
        // splits into depend on the current date and month lengths.
        val millisTwelveMonths = DateTime(
            System.currentTimeMillis(),
            ISOChronology.getInstance()
        )
        val millisOneYear = millisTwelveMonths.plusSeconds(
            seconds.toInt()
        )
        val period = Period(
            millisTwelveMonths,
            millisOneYear,
            PeriodType.yearMonthDayTime()
        )

        val formatterBuilder = PeriodFormatterBuilder()

        // Zero seconds returns a fixed three-part text of zero months, days and hours instead of
        // using the formatter.
        if (seconds == 0L) {
            return StringBuilder()
                .append("0")
                .append(context.getString(R.string.months_short))
                .append(" ")
                .append("0")
                .append(context.getString(R.string.days_short))
                .append(" ")
                .append("0")
                .append(context.getString(R.string.hours_short))
                .toString()
        }

        // Each branch prints three adjacent fields, starting at the largest non-zero unit. The
        // period type has no weeks field, so whole weeks are counted in the days.
        if (period.years > 0) {
            formatterBuilder.appendYears()
                .appendSuffix(context.getString(R.string.years_short))
                .appendLiteral(" ")
                .appendMonths()
                .appendSuffix(context.getString(R.string.months_short))
                .appendLiteral(" ")
                .appendDays()
                .appendSuffix(context.getString(R.string.days_short))
        } else if (period.months > 0) {
            formatterBuilder.appendMonths()
                .appendSuffix(context.getString(R.string.months_short))
                .appendLiteral(" ")
                .appendDays()
                .appendSuffix(context.getString(R.string.days_short))
                .appendLiteral(" ")
                .appendHours()
                .appendSuffix(context.getString(R.string.hours_short))
        } else if (period.days > 0) {
            formatterBuilder.appendDays()
                .appendSuffix(context.getString(R.string.days_short))
                .appendLiteral(" ")
                .appendHours()
                .appendSuffix(context.getString(R.string.hours_short))
                .appendLiteral(" ")
                .appendMinutes()
                .appendSuffix(context.getString(R.string.minutes_short))
        } else {
            // Also taken for negative seconds, since none of the larger fields is then positive.
            // For example, 3725 seconds prints hours 1, minutes 2 and seconds 5, each with its
            // short suffix.
            formatterBuilder.appendHours()
                .appendSuffix(context.getString(R.string.hours_short))
                .appendLiteral(" ")
                .appendMinutes()
                .appendSuffix(context.getString(R.string.minutes_short))
                .appendLiteral(" ")
                .appendSeconds()
                .appendSuffix(context.getString(R.string.seconds_short))
        }

        val formatter = formatterBuilder.toFormatter()
        return formatter.print(period)
    }

}
