package unnamed

/** What a row of the portfolio investment lists reports: a click on an investment. */
interface HowStopWorksListener : BaseOrderListener {
    fun onItemClicked(item: InvestmentListItem)
}
