/*
 * Callbacks for clicks on three specific profit hints and one generic hint.
 */
package unnamed

interface HintListener {
    fun onIncrementalProfitHintClicked()
    fun onProfitThresholdHintClicked()
    fun onProfitSinceInceptionHintClicked()
    fun onHintClicked()
}
