/*
 * Turns fund data objects into Fund models, and passes the images host on to the trader profile
 * mapper.
 */
package unnamed

object PortfolioMapper {

    fun mapTo(from: FundData, imagesHost: String): Fund {
        // The access is built from the parsed state and from whether a stop-out date is present.
        return Fund(
            id = from.id,
            name = from.name,
            description = from.description,
            allocationType = AllocationType.fromString(from.allocationType),
            minInvestment = from.minInvestment,
            maxInvestment = from.maxInvestment,
            access = FundAccessMapper.mapTo(
                from.access,
                Fund.FundState.fromString(from.state),
                from.stopOutDate != null
            ),
            commissions = ScheduleMapper.mapTo(from.commissions),
            trader = ProfileMapper.mapTo(from.trader, imagesHost),
            state = Fund.FundState.fromString(from.state),
            stopOutDate = from.stopOutDate
        )
    }

    fun mapTo(collection: List<FundData>, imagesHost: String): List<Fund> {
        // Keeps the input order, and an empty list gives an empty list.
        return collection.map { mapTo(it, imagesHost) }.toList()
    }
}
