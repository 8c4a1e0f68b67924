/*
 * Formats dates into fixed display patterns and compares two dates by calendar day. Each pattern
 * is built once, on first use, by a factory object passed to lazy, and its one-line method reuses
 * it. formatDateDefault keeps its own cache instead.
 */
package com.miralio.investor.data.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

@Suppress("MemberVisibilityCanBePrivate")
object DateFormatter {

    /**
     * Each factory runs only once, so the default locale at first use stays fixed for that
     * pattern, even if the default locale changes later.
     */
    private val monthYearDateFormat by lazy(MonthYearFormat)
    private val yearDateFormat by lazy(YearFormat)
    private val dayMonthDateFormat by lazy(DayMonthFormat)
    private val timeFormat by lazy(HourMinuteFormat)
    private val timeWithSecondsFormat by lazy(HourMinuteSecondFormat)
    private val yearMonthDayUsFormat by lazy(IsoDateFormat)
    private val dayMonthYearTimeUsFormat by lazy(MediumDateTimeFormat)
    private val dayMonthYear by lazy(DayMonthYearFormat)

    fun formatDateDayMonth(date: Date): String = dayMonthDateFormat.format(date)

    /**
     * Keyed by the default locale's display name, so each locale builds one getDateInstance
     * format; a null date skips the lookup and returns null.
     */
    private val dateFormatMap = HashMap<String, DateFormat>()

    fun formatDateDefault(date: Date?): String? {
        return date?.let {
            val currentLocale = Locale.getDefault().displayName
            val format = dateFormatMap[currentLocale] ?: DateFormat.getDateInstance().also {
                dateFormatMap[currentLocale] = it
            }
            format.format(it)
        }
    }

    fun formatDateMonthYear(date: Date): String = monthYearDateFormat.format(date)

    fun formatDateYyyyMmDdUs(date: Date): String = yearMonthDayUsFormat.format(date)

    fun formatDayMonthYear(date: Date): String = dayMonthYear.format(date)

    fun formatDayMonthYearTimeUsFormat(date: Date): String = dayMonthYearTimeUsFormat.format(date)

    fun formatTimeHHmm(date: Date): String = timeFormat.format(date)

    fun formatTimeWithSeconds(date: Date): String = timeWithSecondsFormat.format(date)

    fun formatYear(date: Date): String = yearDateFormat.format(date)

    /**
     * Dates match only when day-of-year and year agree in the default timezone. For example, 10
     * Jan 2023 and 10 Jan 2024 are both day 10 but differ by year, so the result is false. A null
     * on either side also gives false.
     */
    fun sameDay(date1: Date?, date2: Date?): Boolean {
        return if (date1 != null && date2 != null) {
            val firstDayCalendar = Calendar.getInstance().apply { time = date1 }
            val secondDayCalendar = Calendar.getInstance().apply { time = date2 }

            firstDayCalendar.get(Calendar.DAY_OF_YEAR) == secondDayCalendar.get(Calendar.DAY_OF_YEAR) &&
                    firstDayCalendar.get(Calendar.YEAR) == secondDayCalendar.get(Calendar.YEAR)
        } else {
            false
        }
    }
}
