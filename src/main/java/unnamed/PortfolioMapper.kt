package unnamed

object PortfolioMapper {

    /**
     * The state string is parsed twice, once for holdingPeriod and once for state; both see the
     * same value.
     */
    fun mapTo(from: FundData, imagesHost: String): Portfolio {
        return Portfolio(
            id = from.id,
            title = from.name,
            description = from.description,
            allocationType = AllocationType.fromString(from.allocationType),
            minAmount = from.minInvestment,
            maxAmount = from.maxInvestment,
            holdingPeriod = HoldingPeriodMapper.mapTo(
                from.access,
                Portfolio.State.fromString(from.state),
                from.stopOutDate != null
            ),
            schedule = ScheduleMapper.mapTo(from.commissions),
            trader = TraderMapper.mapTo(from.trader, imagesHost),
            state = Portfolio.State.fromString(from.state),
            stopOutDate = from.stopOutDate
        )
    }

    /**
     * Maps each fund in order with the same images host; an empty list gives an empty list.
     */
    fun mapTo(collection: List<FundData>, imagesHost: String): List<Portfolio> {
        return collection.map { mapTo(it, imagesHost) }.toList()
    }
}
