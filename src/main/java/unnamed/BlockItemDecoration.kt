/*
 * Gives each block row in a RecyclerView its spacing. getItemOffsets finds the row's BlockItem
 * through getBlockItem and applies a default side margin. Title rows get larger vertical gaps, and
 * any margin set on the item itself then overrides that side. getBlockItem unwraps a
 * PaginationAdapter to reach the BlockAdapter, so rows from other adapters get no offsets.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.miralio.investor.R
import com.miralio.investor.presentation.common.blocks.BlockAdapter
import com.miralio.investor.presentation.common.pagination.PaginationAdapter

internal class BlockItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Views that map to no block item keep zero offsets on every side.
        val item = getBlockItem(view, parent) ?: return
        val context = view.context
        val margin = context.getDimenInt(R.dimen.block_default_space)
        outRect.right = margin
        outRect.left = margin
        if (item is TitleEvent) {
            outRect.top = context.dpToPx(30)
            outRect.bottom = context.dpToPx(14)
        }
        // Per-item margins are applied last, so they win over both the default and the title
        // values.
        item.leftMargin?.let { outRect.left = it.toInt() }
        item.topMargin?.let { outRect.top = it.toInt() }
        item.rightMargin?.let { outRect.right = it.toInt() }
        item.bottomMargin?.let { outRect.bottom = it.toInt() }
    }

    companion object {

        fun getBlockItem(view: View, parent: RecyclerView): BlockItem? {
            var adapter = parent.adapter
            if (adapter is PaginationAdapter<*>) {
                adapter = adapter.wrappedAdapter
            }
            val blockAdapter = adapter as? BlockAdapter ?: return null
            val adapterPosition = parent.getChildAdapterPosition(view)
            // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view not bound
            // to the adapter, and this range check turns that into null.
            val withinData = adapterPosition in 0 until blockAdapter.itemCount
            return if (withinData) blockAdapter.getItem(adapterPosition) else null
        }
    }
}
