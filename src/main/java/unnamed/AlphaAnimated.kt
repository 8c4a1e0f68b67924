/*
 * Contract for an animation that starts, finishes and reports alpha values to an optional
 * listener.
 */
package unnamed

interface AlphaAnimated {
    fun start()
    fun finish()
    fun setAlphaListener(alphaListener: ((Float) -> Unit)? = null)
}
