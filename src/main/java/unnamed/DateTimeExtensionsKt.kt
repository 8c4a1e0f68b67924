package unnamed

import java.util.Date
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Minutes
import org.joda.time.Months
import org.joda.time.Seconds
import org.joda.time.Years
import org.joda.time.LocalDate as LocalDateValue
import org.joda.time.LocalDateTime as DateTimeInstant

/**
 * Breaks the span into years, months, days, hours, minutes and seconds. Each unit is counted from
 * the start, then subtracted from the end, so the next unit counts only what is left.
 */
fun Date.calculateElapsed(toDate: Date = Date()): DateDiff {

    val fromLdt = toLocalDateTime()
    var toLdt = toDate.toLocalDateTime()

    //Years
    // Joda counts whole units between the two local date-times (a LocalDateValue/LocalTimeValue
    // shortcut only applies to pure dates or times, never to these date-times).
    val diffYears = Years.yearsBetween(fromLdt, toLdt).years
    if (diffYears != 0) {
        // Moving the end back by the whole years keeps months from counting them again. For
        // example, 2 years 3 months apart gives 2 here and 3 below, not 27 months.
        toLdt = toLdt.minusYears(diffYears)
    }

    //Months
    val diffMonths = Months.monthsBetween(fromLdt, toLdt).months
    if (diffMonths != 0) {
        toLdt = toLdt.minusMonths(diffMonths)
    }

    //Days
    val diffDays = Days.daysBetween(fromLdt, toLdt).days
    if (diffDays != 0) {
        toLdt = toLdt.minusDays(diffDays)
    }

    //Hours
    val diffHours = Hours.hoursBetween(fromLdt, toLdt).hours
    if (diffHours != 0) {
        toLdt = toLdt.minusHours(diffHours)
    }

    //Minutes
    val diffMinutes = Minutes.minutesBetween(fromLdt, toLdt).minutes
    if (diffMinutes != 0) {
        toLdt = toLdt.minusMinutes(diffMinutes)
    }

    //Seconds
    // Seconds is the last unit, so the end is not moved back afterwards.
    val diffSeconds = Seconds.secondsBetween(fromLdt, toLdt).seconds

    return DateDiff(diffYears, diffMonths, diffDays, diffHours, diffMinutes, diffSeconds)
}

fun Date.toLocalDate(): LocalDateValue {
    val localDate = LocalDateValue(this)
    return localDate
}

/**
 * The result uses the default time zone's calendar, so both ends of calculateElapsed use the same
 * calendar rules.
 */
fun Date.toLocalDateTime(): DateTimeInstant {
    val localDateTime = DateTimeInstant(this)
    return localDateTime
}
