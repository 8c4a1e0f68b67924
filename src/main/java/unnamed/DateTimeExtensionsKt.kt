package unnamed

import java.util.Date

/**
 * Breaks the span into years, months, days, hours, minutes and seconds. Each unit is counted from
 * the start, then subtracted from the end, so the next unit counts only what is left.
 */
fun Date.calculateElapsed(toDate: Date = Date()): DateDiff {

    val fromLdt = toLocalDateTime()
    var toLdt = toDate.toLocalDateTime()

    //Years
    var yearsPeriod = YearsPeriodType.TEMPLATE
    // The direct chronology difference is used only when both ends are LocalDateValue; otherwise
    // PeriodCalculator works it out.
    val fromIsDate = (fromLdt as Any) is LocalDateValue
    val diffYears =
        (if (fromIsDate && (toLdt as Any) is LocalDateValue) YearsPeriodType.of(
            ChronologyUtils.get(fromLdt.chronology).years()
                .difference(((toLdt as Any) as LocalDateValue).value, ((fromLdt as Any) as LocalDateValue).value)
        )
        else YearsPeriodType.of(PeriodCalculator.between(fromLdt, toLdt, YearsPeriodType.TEMPLATE))).amount
    if (diffYears != 0) {
        // Moving the end back by the whole years keeps months from counting them again. For
        // example, 2 years 3 months apart gives 2 here and 3 below, not 27 months.
        toLdt = toLdt.withValue(toLdt.chronology.years().subtract(toLdt.value, diffYears))
    }

    //Months
    var monthsPeriod = MonthsPeriodType.TEMPLATE
    val diffMonths =
        (if (fromIsDate && (toLdt as Any) is LocalDateValue) MonthsPeriodType.of(
            ChronologyUtils.get(fromLdt.chronology).months()
                .difference(((toLdt as Any) as LocalDateValue).value, ((fromLdt as Any) as LocalDateValue).value)
        )
        else MonthsPeriodType.of(PeriodCalculator.between(fromLdt, toLdt, MonthsPeriodType.TEMPLATE))).amount
    if (diffMonths != 0) {
        toLdt = toLdt.withValue(toLdt.chronology.months().subtract(toLdt.value, diffMonths))
    }

    //Days
    val diffDays = DaysBetween.calculate(fromLdt, toLdt).amount
    if (diffDays != 0) {
        toLdt = toLdt.withValue(toLdt.chronology.days().subtract(toLdt.value, diffDays))
    }

    //Hours
    val hoursPeriod = HoursPeriodType.TEMPLATE
    // Same split as for dates: both ends must be LocalTimeValue to take the chronology path.
    val fromIsTime = (fromLdt as Any) is LocalTimeValue
    val diffHours =
        (if (fromIsTime && (toLdt as Any) is LocalTimeValue) HoursPeriodType.of(
            ChronologyUtils.get(fromLdt.chronology).hours()
                .difference(((toLdt as Any) as LocalTimeValue).value, ((fromLdt as Any) as LocalTimeValue).value)
        )
        else HoursPeriodType.of(PeriodCalculator.between(fromLdt, toLdt, HoursPeriodType.TEMPLATE))).amount
    if (diffHours != 0) {
        toLdt = toLdt.withValue(toLdt.chronology.hours().subtract(toLdt.value, diffHours))
    }

    //Minutes
    var minutesPeriod = MinutesPeriodType.TEMPLATE
    val diffMinutes =
        (if (fromIsTime && (toLdt as Any) is LocalTimeValue) MinutesPeriodType.of(
            ChronologyUtils.get(fromLdt.chronology).minutes()
                .difference(((toLdt as Any) as LocalTimeValue).value, ((fromLdt as Any) as LocalTimeValue).value)
        )
        else MinutesPeriodType.of(PeriodCalculator.between(fromLdt, toLdt, MinutesPeriodType.TEMPLATE))).amount
    if (diffMinutes != 0) {
        toLdt = toLdt.withValue(toLdt.chronology.minutes().subtract(toLdt.value, diffMinutes))
    }

    //Seconds
    var secondsPeriod = SecondsPeriodType.TEMPLATE
    // Seconds is the last unit, so the end is not moved back afterwards.
    val diffSeconds =
        (if (fromIsTime && (toLdt as Any) is LocalTimeValue) SecondsPeriodType.of(
            ChronologyUtils.get(fromLdt.chronology).seconds()
                .difference(((toLdt as Any) as LocalTimeValue).value, ((fromLdt as Any) as LocalTimeValue).value)
        )
        else SecondsPeriodType.of(PeriodCalculator.between(fromLdt, toLdt, SecondsPeriodType.TEMPLATE))).amount

    return DateDiff(diffYears, diffMonths, diffDays, diffHours, diffMinutes, diffSeconds)
}

fun Date.toLocalDate(): LocalDateValue {
    val dateTime = DateTimeAdapter(this)
    val localDate = LocalDateValue(dateTime.value, dateTime.chronology)
    return localDate
}

/**
 * The result keeps the chronology taken from DateTimeAdapter, so both ends of calculateElapsed use
 * the same calendar rules.
 */
fun Date.toLocalDateTime(): DateTimeInstant {
    val dateTime = DateTimeAdapter(this)
    val localDateTime = DateTimeInstant(dateTime.value, dateTime.chronology)
    return localDateTime
}
