/*
 * Keeps the total and maps each result entry to a date and value pair, in the same order.
 */
package unnamed

/** The reliability level history of the API to the domain report. */
object ReliabilityLevelMapper : Mapper<TradingReliabilityData, LevelReport> {
    override fun mapTo(from: TradingReliabilityData) =
        LevelReport(from.total, from.result.map { LevelReport.LevelData(it.date, it.value) })
}
