/*
 * Converts fund detail data into FundDetails models, parsing string fields into enums and handing
 * nested parts to other mappers. The single-item mapTo does the work, and the list overload
 * applies it to each element in order.
 */
package unnamed

object FundMapper2 {

    fun mapTo(from: FundDetailsData, imagesHost: String): FundDetails {
        // A null notification list becomes an empty list, so the contains check below never sees
        // null.
        val notifications = from.notifications?.map { NotificationType.fromString(it) }
            ?: emptyList()

        // A fund counts as stopped out if it has a stopout date or a STOPOUT notification; this
        // flag feeds only the access mapping.
        val stopout = from.stopoutDate != null || notifications.contains(NotificationType.STOPOUT)

        return FundDetails(
            id = from.id,
            name = from.name,
            description = from.description,
            allocationType = AllocationType.fromString(from.allocationType),
            minInvestment = from.minInvestment,
            maxInvestment = from.maxInvestment,
            access = FundAccessMapper.mapTo(from.access, Fund.FundState.fromString(from.state), stopout),
            commissions = ScheduleMapper.mapTo(from.commissions),
            trader = ProfileMapper.mapTo(from.trader, imagesHost),
            created = from.created,
            poaSigned = from.poaSigned,
            isManualStart = from.isManualStart,
            state = Fund.FundState.fromString(from.state),
            archivedAt = from.archivedAt,
            poaId = from.poa?.id,
            restrictions = from.restrictions?.map { it.toModel() } ?: emptyList(),
            notifications = notifications,
            stopoutDate = from.stopoutDate
        )
    }

    fun mapTo(collection: List<FundDetailsData>, imagesHost: String): List<FundDetails> {
        return collection.map { mapTo(it, imagesHost) }.toList()
    }
}
