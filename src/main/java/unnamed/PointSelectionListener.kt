/*
 * Callback that receives the selected point's date as a string.
 */
package unnamed

interface PointSelectionListener {
    fun onPointSelected(date: String)
}
