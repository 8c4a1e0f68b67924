/*
 * Mutable chart point that is reused across draws; Float.MAX_VALUE coordinates mark a point that
 * has not been placed yet.
 */
package unnamed

data class ChartDrawPoint(
    var dataIdx: Int = 0,
    var x: Float = Float.MAX_VALUE,
    var y: Float = Float.MAX_VALUE,
    var text: String? = null,
    var stopOutsCount: Int = 0,
    var value: Float = 0f,
    var isSelectable: Boolean = true
) {

    val isStopOut get() = stopOutsCount > 0

    /**
     * Restores the defaults for reuse but leaves isSelectable unchanged.
     */
    fun reset() {
        dataIdx = 0
        x = Float.MAX_VALUE
        y = Float.MAX_VALUE
        text = null
        stopOutsCount = 0
        value = 0f
    }
}
