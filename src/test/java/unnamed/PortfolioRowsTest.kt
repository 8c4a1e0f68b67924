package unnamed

import com.miralio.investor.presentation.maintabs.portfolio.SelectedTabMapper
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import java.text.SimpleDateFormat
import org.junit.Assert.assertEquals
import org.junit.Test

class PortfolioRowsTest {

    private val day = SimpleDateFormat("yyyy-MM-dd HH:mm")

    private fun item(id: Long, created: String, stopped: String? = null) = InvestmentListItem(
        id, "USD", ServerStatus.STOPPED, day.parse(created), stopped?.let(day::parse), null, BigDecimal.TEN,
        null, null, InvestmentListItem.Fund(1, "Fund", AllocationType.EQUITY_ALLOCATION, 0),
        BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, null
    )

    private fun describe(rows: List<DayGroupRow>) = rows.map {
        when (it) {
            is PortfolioGroupItem -> "day ${SimpleDateFormat("MM-dd").format(it.date!!)}"
            is InvestmentItemRow -> "inv ${it.investment.id}"
            else -> "?"
        }
    }

    @Test
    fun investmentsAreGroupedByTheDayTheyStoppedOnAndAKnownDayGetsNoSecondHeader() {
        val groups = LinkedHashSet<PortfolioGroupItem>()
        val firstPage = DayGrouper.groupByDay(
            listOf(item(1, "2026-01-01 09:00", "2026-03-02 10:00"), item(2, "2026-03-02 08:00"), item(3, "2026-03-01 12:00")),
            groups
        )
        assertEquals(listOf("day 03-02", "inv 1", "inv 2", "day 03-01", "inv 3"), describe(firstPage))

        val nextPage = DayGrouper.groupByDay(listOf(item(4, "2026-03-01 07:00")), groups)
        assertEquals(listOf("inv 4"), describe(nextPage))
        assertEquals(2, groups.last().items.size)
    }

    @Test
    fun portfolioTotalsKeepNetAndGrossFiguresApart() {
        val n = listOf(1, 2, 3, 4, 5, 6).map { BigDecimal(it) }
        val totals = PortfolioSummaryMapper.mapTo(PortfolioTotalsData(n[0], n[1], n[2], n[3], n[4], n[5]))
        assertEquals(PortfolioTotals(n[0], n[1], n[2], n[3], n[4], n[5]), totals)
        assertEquals(n[2], totals.totalNetReturn)
        assertEquals(n[3], totals.totalGrossEquity)
    }

    @Test
    fun totalsReloadOnEachSelectionOfThePortfolioTabButNotOnAClearedSelection() {
        val reloads = Observable.just(OptionalValue(null), OptionalValue(MainTab.PORTFOLIO), OptionalValue(MainTab.ACCOUNT), OptionalValue(MainTab.PORTFOLIO))
            .flatMap(SelectedTabMapper())
            .filter { it == MainTab.PORTFOLIO }
            .count().blockingGet()
        assertEquals(2L, reloads)
    }
}
