package unnamed

import java.util.Date

/**
 * The item set is outside the constructor, so the data-class equals and toString ignore it.
 */
data class PortfolioGroupItem(val date: Date?) : DayGroupRow(), PortfolioItem {

    val items: MutableSet<InvestmentListItem> = mutableSetOf()

    // Groups are identified by their date only; the items are not compared
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PortfolioGroupItem
        if (date != other.date) return false
        return true
    }

    /**
     * A null date hashes to -1 so all undated groups share one bucket.
     */
    override fun hashCode(): Int = date?.hashCode() ?: -1

}
