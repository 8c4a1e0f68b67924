/*
 * A list row with a title, a value, an optional description and an optional click listener, typed
 * as a PAID_SINCE_INCEPTION block item.
 */
package unnamed

open class InfoRowModel(
    id: Int,
    val title: CharSequence,
    val value: CharSequence,
    var type: RowPosition = RowPosition.SINGLE,
    val description: CharSequence? = null,
    val clickListener: ClickListener? = null
) : BlockItem(
    BlockItemType.PAID_SINCE_INCEPTION,
    id
) {
    enum class RowPosition {
        TOP, MIDDLE, BOTTOM, SINGLE
    }
}
