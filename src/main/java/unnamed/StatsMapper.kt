/*
 * Converts daily, return and total fund statistics responses into domain models. Item dates become
 * epoch milliseconds, with 0 standing in for a missing date, and optional totals map to null when
 * absent.
 */
package unnamed

object StatsMapper {

    fun mapDailyStats(from: FundStatsResponse): DailyReturnStats = DailyReturnStats(
        items = from.result.map {
            DailyReturnStats.Item(
                date = it.date?.time ?: 0L,
                value = it.value,
                stopOutCount = it.stopOutCount
            )
        },
        totals = from.totals?.run {
            DailyReturnStats.Totals(
                currentValue = currentValue,
                maximum = maximum,
                stopOutCount = stopOutCount,
                periodBegin = periodBegin,
                periodEnd = periodEnd,
                lastStopOut = lastStopOut
            )
        }
    )

    fun mapReturnStats(from: ChartStatistics): ReturnStats = ReturnStats(
        items = from.let {
            it.result.map { stats ->
                ReturnStats.Item(
                    date = stats.date?.time ?: 0L,
                    value = stats.value
                )
            }
        },
        totals = from.totals?.let {
            ReturnStats.Totals(
                value = it.value,
                periodBegin = it.periodBegin,
                periodEnd = it.periodEnd,
                stopOutDate = it.stopOutDate,
            )
        }
    )

    fun mapTotalStats(from: TotalStatsResponse): FundTotalStats = FundTotalStats(
        hasData = from.data != null,
        startDate = from.start,
        endDate = from.end,
        lastStopOutDate = from.lastStopOut,
        returnRolling = from.data?.returnRolling ?: 0f,
        stopOutCount = from.data?.stopOutCount ?: 0,
        maxDrawDown = from.data?.maxDrawDown ?: 0f
    )
}
