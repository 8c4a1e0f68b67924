/*
 * Turns a list of nullable Order items into RecyclerView rows, choosing a history or an open-order
 * holder for each item from its close time. Both holders inflate the same item binding and get the
 * shared expand listener. Only history rows also receive the adapter's allocationType.
 */
package com.miralio.investor.presentation.investment.details.orders.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.AllocationType
import unnamed.BaseListAdapter
import unnamed.BaseViewHolder
import unnamed.Order
import unnamed.OrderExpandListener
import unnamed.OrderHistoryViewHolder
import unnamed.OrderItemBinding
import unnamed.OrderViewHolder

class OrdersAdapter(
        context: Context,
        listener: OrderExpandListener,
        val allocationType: AllocationType
) : BaseListAdapter<Order?, OrderExpandListener, BaseViewHolder<Order?, OrderExpandListener>>(context, listener) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    init {
        setHasStableIds(true)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Orders with a close time are shown as history, the rest as open orders
        return when {
            // A null item fails both checks and reaches error(), which throws
            // IllegalStateException, so every bound position needs a non-null Order.
            item?.closeDateTime != null -> VIEW_TYPE_ITEM_HISTORY
            item != null && item.closeDateTime == null -> VIEW_TYPE_ITEM_OPEN
            else -> error("Unsupported view type: at $position")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Order?, OrderExpandListener> {
        return if (viewType == VIEW_TYPE_ITEM_HISTORY){
            val binding = OrderItemBinding.inflate(inflater, parent, false)
            OrderHistoryViewHolder(binding, listener as OrderExpandListener, allocationType)
        } else {
            val binding = OrderItemBinding.inflate(inflater, parent, false)
            OrderViewHolder(binding, listener as OrderExpandListener)
        }
    }

    /**
     * The id is the adapter position, so row 3 gets id 3. An item keeps its id only while it stays
     * at the same index.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    private companion object {
        private const val VIEW_TYPE_ITEM_HISTORY = 1
        private const val VIEW_TYPE_ITEM_OPEN = 2
    }
}
