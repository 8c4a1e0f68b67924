/*
 * Converts commissions both ways: it writes the enum type and periodicity as lowercase strings and
 * parses them back through fromString.
 */
package unnamed

import java.util.Locale

object ScheduleMapper : BidirectionalMapper<Commission, Commission2> {
    override fun mapFrom(from: Commission): Commission2 = Commission2(from.type.name.lowercase(Locale.getDefault()), from.periodicity.name.lowercase(Locale.getDefault()), from.value)
    override fun mapTo(from: Commission2): Commission = Commission(ResultType.fromString(from.type), PeriodType.fromString(from.periodicity), from.value)
}
