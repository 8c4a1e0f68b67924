/*
 * Turns investments into list rows, one header row per calendar day followed by one row per
 * investment. The caller's groups set is updated in place, so a day already in it gets its items
 * added to the existing header and no new header row.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date

object DayGrouper
{
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd")

    fun groupByDay(items: List<InvestmentListItem>, groups: LinkedHashSet<PortfolioGroupItem>) = group(items, groups, dayFormat)

    private fun investmentTime(item: InvestmentListItem): Date
    {
        // A stopped investment is grouped under the day it stopped, otherwise under the day it was
        // created.
        return item.stoppedAt ?: item.createdAt
    }

    private fun group(items: List<InvestmentListItem>, groups: LinkedHashSet<PortfolioGroupItem>, dateFormat: SimpleDateFormat): List<DayGroupRow>
    {
        val result = ArrayList<DayGroupRow>()
        // groupBy keeps first-seen order, so days follow the input order rather than date order.
        val grouped = items.groupBy { dateFormat.format(investmentTime(it)) }.toList()
        grouped.forEach {
            val date = it.first?.let { key -> dateFormat.parse(key) }
            val header = PortfolioGroupItem(date)
            if(groups.contains(header))
            {
                groups.find {h -> h == header}!!.items.addAll(it.second)
            }
            else
            {
                header.items.addAll(it.second)
                groups.add(header)
                result.add(header)
            }

            result.addAll(it.second.map { item -> InvestmentItemRow(item) })
        }

        return result
    }
}
