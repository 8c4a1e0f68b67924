/*
 * Builds the current block by reading the fields inside run and passes groupUpperBounds through
 * unchanged.
 */
package unnamed

/** The current reliability scores of the API to the domain totals; a score without a max gets 0. */
object ReliabilityLevelTotalsMapper : Mapper<ReliabilityTotalsData, TradingReliabilityTotals> {
    override fun mapTo(from: ReliabilityTotalsData) = TradingReliabilityTotals(
        from.current.run {
            // Arguments follow the Current constructor order; group text is parsed by
            // Level2.fromString.
            TradingReliabilityTotals.Current(
                updated, day30Lag, score(reliabilityLevelValue), score(safetyScoreValue), score(varScoreValue),
                score(extentScoreValue), score(tradingDaysValue), day7Lag, Level2.fromString(group)
            )
        },
        from.groupUpperBounds
    )

    /**
     * Example: value 42 with max null becomes ScoreLevel(42, 0).
     */
    private fun score(from: ReliabilityTotalsData.CurrentData.ScoreLevelData) =
        TradingReliabilityTotals.Current.ScoreLevel(from.value, from.max ?: 0)
}
