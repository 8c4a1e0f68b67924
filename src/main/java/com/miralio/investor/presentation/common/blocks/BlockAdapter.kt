/*
 * Renders a list of BlockItem rows in a RecyclerView and picks a view holder from each item's row
 * type. The row type's ordinal is the view type, and onCreateViewHolder maps it back through
 * RowType.values(), so both directions rely on the same constant order. Binding goes to holders
 * that implement ListenableBindingItem, and the divider holder binds nothing. One lazily built
 * item decoration is added while the adapter is attached to a RecyclerView and removed when it
 * detaches.
 */
package com.miralio.investor.presentation.common.blocks

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miralio.investor.R
import unnamed.BlockItem
import unnamed.BlockItemDecoration
import unnamed.BlockTitleViewHolder
import unnamed.LinkViewHolder
import unnamed.ListenableBindingItem
import unnamed.PaidSinceInceptionViewHolder
import unnamed.RowType
import unnamed.SmallTitleViewHolder
import unnamed.SummaryBlockViewHolder
import unnamed.TextViewHolder
import unnamed.dpToPx
import unnamed.lazyUnsafe
import unnamed.setBackgroundColorThemed

open class BlockAdapter :
    ListAdapter<BlockItem, RecyclerView.ViewHolder>(diffUtilItemCallback) {

    class DividerViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private class BlockDiffCallback : DiffUtil.ItemCallback<BlockItem>() {
        /**
         * Identity is blockType plus blockId, so an item with the same type and id is treated as
         * the same row with possibly changed content, which equals then checks.
         */
        override fun areItemsTheSame(oldItem: BlockItem, newItem: BlockItem) =
            oldItem.blockType == newItem.blockType && oldItem.blockId == newItem.blockId

        override fun areContentsTheSame(oldItem: BlockItem, newItem: BlockItem) =
            oldItem == newItem
    }

    private val itemDecoration: BlockItemDecoration by lazyUnsafe { BlockItemDecoration() }

    override fun getItemViewType(position: Int): Int {
        // Ordinals stay valid only while the order of RowType's constants is unchanged.
        return getItem(position).blockType.ordinal
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // onDetachedFromRecyclerView removes this same instance, which keeps adding and removing
        // paired.
        recyclerView.addItemDecoration(itemDecoration)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A row type with no branch here throws IllegalArgumentException, so any new RowType
        // constant needs a matching case.
        return when (val rowType = RowType.values()[viewType]) {
            RowType.PAID_SINCE_INCEPTION -> PaidSinceInceptionViewHolder(parent)
            RowType.LINK -> LinkViewHolder(parent)
            RowType.SUMMARY -> SummaryBlockViewHolder(parent)
            // The divider is a plain View one dp tall, spanning the full width and tinted from a
            // theme attribute, so it needs no layout file.
            RowType.SUMMARY_DIVIDER -> DividerViewHolder(View(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    context.dpToPx(1)
                )
                setBackgroundColorThemed(R.attr.colorDarkGrey)
            })
            RowType.TEXT -> TextViewHolder(parent)
            RowType.TITLE -> BlockTitleViewHolder(parent)
            RowType.SMALL_TITLE -> SmallTitleViewHolder(parent)
            else -> throw IllegalArgumentException("Could not create ViewHolder for block type $rowType")
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeItemDecoration(itemDecoration)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * The safe cast skips holders that are not ListenableBindingItem, such as DividerViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ListenableBindingItem<*, BlockItem>)?.onBind(getItem(position))
    }

    /**
     * Widened from protected to public so code outside the adapter can read items by position.
     */
    public override fun getItem(position: Int): BlockItem {
        return super.getItem(position)
    }

    private companion object {

        @Deprecated(message = "Use Core.BlockItem methods")
        private val diffUtilItemCallback: DiffUtil.ItemCallback<BlockItem> = BlockDiffCallback()
    }
}
