/*
 * Holds formatted texts and flags for one fee report commission entry, shown as a block item of
 * type UNKNOWN. isExpanded is the only mutable field, and clickListener defaults to null.
 */
package unnamed

class ReportSummaryItem(
    id: Int,
    val reportItem: FeeReport.CommissionEntry,
    val titlePeriod: String,
    val titleDateStart: String,
    val titleFeeText: CharSequence,
    val profitInceptionText: CharSequence,
    val profitThresholdText: CharSequence,
    val profitIncrementalText: CharSequence,
    val feeText: CharSequence,
    val profitFormulaText: CharSequence,
    val hasIncrementalProfit: Boolean,
    val isProfitSinceInceptionPositive: Boolean,
    var isExpanded: Boolean = false,
    val clickListener: ProfitHintListener? = null
) : BlockItem(BlockItemType.UNKNOWN, id)
