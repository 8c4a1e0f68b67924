/*
 * Rows are told apart by subtype; PendingAllocationRow is one shared object carrying no data.
 */
package unnamed

/** A row of the portfolio investment lists: a day header, an investment or a note below one. */
abstract class DayGroupRow

data class InvestmentItemRow(val investment: InvestmentListItem) : DayGroupRow()

/** The note under a pending lot-allocation investment. */
object PendingAllocationRow : DayGroupRow()
