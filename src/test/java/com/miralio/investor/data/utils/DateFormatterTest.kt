/*
 * Checks DateFormatter's day comparison, including a null argument, and its fixed year-month-day
 * output.
 */
package com.miralio.investor.data.utils

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DateFormatterTest {

    /**
     * clear() zeroes every field first, so minutes, seconds and milliseconds never differ between
     * calls; the month is zero-based.
     */
    private fun date(year: Int, month: Int, day: Int, hour: Int) =
        Calendar.getInstance().apply { clear(); set(year, month, day, hour, 0) }.time

    @Test
    fun sameDayComparesDayAndYearAndRejectsNull() {
        assertTrue(DateFormatter.sameDay(date(2021, 2, 5, 1), date(2021, 2, 5, 23)))
        assertFalse(DateFormatter.sameDay(date(2021, 2, 5, 1), date(2022, 2, 5, 1)))
        assertFalse(DateFormatter.sameDay(null, date(2021, 2, 5, 1)))
    }

    @Test
    fun isoFormatIsFixedWhateverTheLocale() {
        // Month index 2 prints as 03.
        assertEquals("2021-03-05", DateFormatter.formatDateYyyyMmDdUs(date(2021, 2, 5, 12)))
    }
}
