/*
 * Summary row for block lists, with a title, a value and optional description, click listener and
 * trailing drawable. The mutable type records where the row sits in its group and defaults to
 * SINGLE.
 */
package unnamed

import android.graphics.drawable.Drawable

open class SummaryBlockItem(
    id: Int,
    val title: CharSequence,
    val value: CharSequence,
    var type: BlockPosition = BlockPosition.SINGLE,
    val description: CharSequence? = null,
    val clickListener: ClickListener? = null,
    val textDrawableEnd: Drawable? = null
) : BlockItem(RowType.SUMMARY, id) {
    enum class BlockPosition {
        TOP, MIDDLE, BOTTOM, SINGLE
    }
}
