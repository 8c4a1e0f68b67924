/*
 * Turns daily return stats into a newest-first monthly list, where each year's header item sits
 * above that year's months. Items are sorted by date ascending, a header is appended after each
 * year's last month, and then the whole list is reversed.
 */
package unnamed

import android.content.Context
import com.miralio.investor.presentation.utils.DateFormatUtils
import java.util.Calendar
import java.util.Date
import java.util.Locale

object MonthlyChartMapper {

    fun map(
        dataItems: List<DailyReturnStats.Item>,
        appContext: Context
    ): List<FundDetailsMonthlyItem> {

        val result = mutableListOf<FundDetailsMonthlyItem>()
        var previousYear: Int? = null

        val date = Date()
        val calendar: Calendar = Calendar.getInstance()

        // For example, Nov 2022 and Jan 2023 give Nov, "2022", Jan, "2023", which reverses to
        // "2023", Jan, "2022", Nov.
        dataItems.sortedWith(DateComparator()).forEach { item ->
            date.time = item.date
            calendar.time = date

            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)

            if (previousYear != null && previousYear != year) {
                result.add(FundDetailsMonthlyItem(previousYear.toString()))
            }
            result.add(
                FundDetailsMonthlyItem(
                    title = DateFormatUtils.getDisplayMonths(appContext).getOrNull(month)
                        ?.capitalize(Locale.getDefault()) ?: "",
                    value = item.value,
                    isStopOut = item.stopOutCount > 0
                )
            )

            previousYear = year
        }

        // Closes the last year with its header; empty input leaves previousYear null and returns
        // an empty list.
        previousYear?.also { result.add(FundDetailsMonthlyItem(it.toString())) }
        return result.reversed()
    }

    private class DateComparator : Comparator<DailyReturnStats.Item> {
        override fun compare(first: DailyReturnStats.Item, second: DailyReturnStats.Item): Int {
            return compareValues(first.date, second.date)
        }
    }
}
