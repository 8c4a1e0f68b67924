/*
 * Day checks on DateUtils.isToday, judged in the device time zone.
 */
package unnamed

import android.text.format.DateUtils
import java.util.Calendar
import java.util.Date

fun Date.isToday(): Boolean = DateUtils.isToday(time)

/**
 * Yesterday 10:00 plus one day is today 10:00, which isToday accepts.
 */
fun Date.isYesterday(): Boolean = DateUtils.isToday(time + DateUtils.DAY_IN_MILLIS)

fun Date.toCalendar(): Calendar = Calendar.getInstance().also { it.time = this }
