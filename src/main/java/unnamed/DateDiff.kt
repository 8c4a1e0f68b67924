/*
 * Immutable difference between two dates, with per-unit presence flags and a copy that clamps
 * negatives. Each flag treats 0 as absent.
 */
package unnamed

import kotlin.math.max

data class DateDiff(
    val years: Int = 0,
    val months: Int = 0,
    val days: Int = 0,
    val hours: Int = 0,
    val minutes: Int = 0,
    val seconds: Int = 0
) {
    val hasYears get() = years != 0
    val hasMonths get() = months != 0
    val hasDays get() = days != 0
    val hasHours get() = hours != 0
    val hasMinutes get() = minutes != 0
    val hasSeconds get() = seconds != 0

    val hasntYears get() = !hasYears
    val hasntMonths get() = !hasMonths
    val hasntDays get() = !hasDays
    val hasntHours get() = !hasHours
    val hasntMinutes get() = !hasMinutes
    val hasntSeconds get() = !hasSeconds

    /**
     * Clamps each field on its own, so (years = -1, days = 3) becomes (0, 0, 3, 0, 0, 0).
     */
    fun nonNegative() = DateDiff(
        max(0, years),
        max(0, months),
        max(0, days),
        max(0, hours),
        max(0, minutes),
        max(0, seconds)
    )
}
