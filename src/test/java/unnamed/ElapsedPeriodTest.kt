package unnamed

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

class ElapsedPeriodTest {

    @Test
    fun eachUnitCountsOnlyWhatTheLargerUnitsLeave() {
        val from = Calendar.getInstance().apply { clear(); set(2020, Calendar.JANUARY, 31, 10, 0, 0) }.time
        val to = Calendar.getInstance().apply { clear(); set(2022, Calendar.MAY, 2, 12, 30, 15) }.time

        val diff = from.calculateElapsed(to)

        assertEquals(listOf(2, 3, 2, 2, 30, 15), listOf(diff.years, diff.months, diff.days, diff.hours, diff.minutes, diff.seconds))
    }
}
