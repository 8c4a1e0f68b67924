/*
 * Keeps the rows in items and binds the item at each position, null placeholders included, to its
 * view holder. setItems swaps the contents and redraws every row, while updateItems only swaps
 * them, so a caller using it must send its own change notifications to RecyclerView.
 */
package unnamed

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over a plain item list; a null item is a placeholder row (e.g. a loading shimmer).
 */
abstract class BaseListAdapter<T, L : BaseOrderListener, VH : BaseViewHolder<T, L>>(
    context: Context,
    val listener: L,
) : RecyclerView.Adapter<VH>() {

    val items: MutableList<T?> = mutableListOf()

    fun getItem(position: Int): T? = items[position]

    /**
     * Replaces the items and redraws the whole list.
     */
    fun setItems(newItems: List<T?>) {
        updateItems(newItems)
        notifyDataSetChanged()
    }

    /**
     * Replaces the items without notifying; the caller tells the list what changed.
     */
    fun updateItems(newItems: List<T?>) {
        // The contents are copied into this list rather than kept as a reference, so later changes
        // to the caller's list are not seen here.
        items.clear()
        items.addAll(newItems)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(items[position])
    }

    /**
     * RecyclerView calls this overload with an empty payload list for a full bind, so the holder
     * decides between a partial and a full update.
     */
    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        holder.onBind(items[position], payloads)
    }
}
