/*
 * Adds a head space before the first item and a tail space after the last, on top of the padding
 * that PaddingDecoration gives every item. Orientation chooses between top/bottom and a side, and
 * a right-to-left layout swaps which side is used.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(
    private val spaceHead: Int,
    private val spaceTail: Int,
    spaceStart: Int,
    spaceTop: Int,
    spaceEnd: Int,
    spaceBottom: Int,
    private val isVertical: Boolean
) : PaddingDecoration(spaceStart, spaceTop, spaceEnd, spaceBottom) {

    constructor(spaceHead: Int, spaceTail: Int, space: Int, isVertical: Boolean = true) : this(
        spaceHead, spaceTail, space, space, space, space, isVertical
    )

    constructor(spaceHead: Int, spaceTail: Int, leftRightSpace: Int, topBotSpace: Int, isVertical: Boolean = true) : this(
        spaceHead, spaceTail, leftRightSpace, topBotSpace, leftRightSpace, topBotSpace, isVertical
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        // Holds the last adapter index, not the count; a list with one item matches position 0
        // first, so it gets head space only.
        val itemCount = (parent.adapter?.itemCount ?: 0) - 1
        val isRtl = LocaleManager.isRTL()

        when {
            position == 0 -> {
                // Horizontal example: in a left-to-right layout the first item gets spaceHead on
                // the left, in a right-to-left layout on the right, and the other side is set to
                // 0.
                outRect.left = if (isVertical || isRtl) 0 else spaceHead
                outRect.top = if (isVertical) spaceHead else 0
                outRect.right = if (isVertical || !isRtl) 0 else spaceHead
            }
            position == itemCount -> {
                outRect.left = if (isVertical || !isRtl) 0 else spaceTail
                outRect.bottom = if (isVertical) spaceTail else 0
                outRect.right = if (isVertical || isRtl) 0 else spaceTail
            }
        }
    }

}
