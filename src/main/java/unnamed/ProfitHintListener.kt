/*
 * Callbacks for tapping a commission entry or one of three profit hints.
 */
package unnamed

interface ProfitHintListener {
    fun onItemClicked(item: FeeReport.CommissionEntry)
    fun onProfitThresholdHintClicked()
    fun onProfitIncrementalHintClicked()
    fun onProfitSinceInceptionHintClicked()
}
