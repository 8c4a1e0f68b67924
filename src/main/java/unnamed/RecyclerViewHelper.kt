/*
 * Refreshes a RecyclerView after a theme change. recolor first drops every cached view holder by
 * detaching the adapter and attaching it again, keeping the scroll spot for linear layouts. It
 * then reapplies the theme on decorations that implement ThemeProgressListener and invalidates
 * them once.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class RecyclerViewHelper {

    private fun clearRecyclerViewPool(view: RecyclerView) {
        val adapter = view.adapter
        val layoutManager = view.layoutManager
        val isLinearLayoutManager = layoutManager is LinearLayoutManager
        var position = 0
        var offset = 0

        // Position and pixel offset are saved before the adapter is removed, because detaching
        // resets the layout. For example, item 12 shown with its top at -40 comes back as item 12
        // at offset -40.
        if (isLinearLayoutManager) {
            layoutManager as LinearLayoutManager
            position = layoutManager.findFirstVisibleItemPosition()
            offset = layoutManager.getChildAt(0)?.top ?: 0
        }

        view.adapter = null
        view.recycledViewPool.clear()
        // Passing true removes and recycles the existing views, so every row is rebound from
        // scratch.
        view.swapAdapter(adapter, true)

        if (isLinearLayoutManager) {
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, offset)
        }
    }

    fun recolor(view: RecyclerView) {
        clearRecyclerViewPool(view)
        var needToInvalidateItemDecorations = false

        repeat(view.itemDecorationCount) { position ->
            val itemDecoration = view.getItemDecorationAt(position)
            if (itemDecoration is ThemeProgressListener) {
                itemDecoration.applyTheme()
                needToInvalidateItemDecorations = true
            }
        }

        // Invalidation runs only when at least one decoration was rethemed, which avoids an extra
        // layout pass otherwise.
        if (needToInvalidateItemDecorations) {
            view.invalidateItemDecorations()
        }
    }
}
