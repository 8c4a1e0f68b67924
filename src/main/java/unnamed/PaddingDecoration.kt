/*
 * Applies fixed offsets to each item and swaps left and right in RTL: start 8 and end 16 give left
 * 8, right 16, or left 16, right 8 in RTL.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Gives every item the same offsets; start and end follow the layout direction. */
open class PaddingDecoration(
    private val spaceStart: Int,
    private val spaceTop: Int,
    private val spaceEnd: Int,
    private val spaceBottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Direction is read from LocaleManager for each item, not cached.
        val isRtl = LocaleManager.isRTL()
        outRect.set(if (isRtl) spaceEnd else spaceStart, spaceTop, if (isRtl) spaceStart else spaceEnd, spaceBottom)
    }
}
