/*
 * Chart entry with value, timestamp and stop-out count, where any positive count marks a stop-out.
 */
package unnamed

open class StopOutEntry(
    val value: Float = 0f,
    val date: Long = -1,
    var stopOutsCount: Int = 0,
    val text: String? = null,
    val isSelectable: Boolean = true
) {
    val isStopOut: Boolean
        get() = stopOutsCount > 0
}
