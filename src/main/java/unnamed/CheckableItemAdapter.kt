/*
 * RecyclerView adapter for a fixed two-item sort list, VOLUME and ORDERS_COUNT, where each row
 * shows a title and a check mark. The view holder hands the callback to BaseItemAdapter, which
 * receives the checked state in onBind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class CheckableItemAdapter(private val onItemCheckedCallback: (InstrumentOrderBy) -> Unit)
    : BaseItemAdapter<InstrumentOrderBy, CheckableItemAdapter.ItemViewHolder>(InstrumentOrderBy.DIFF_CALLBACK) {

    init {
        // Stable ids stay valid because each id comes from the enum ordinal, which is unique to
        // each item.
        setHasStableIds(true)

        setItems(
            listOf(
                InstrumentOrderBy.VOLUME,
                InstrumentOrderBy.ORDERS_COUNT
            )
        )
    }

    /**
     * For example, VOLUME and ORDERS_COUNT get their distinct ordinals as ids, and an id does not
     * change when rows move.
     */
    override fun getItemId(position: Int): Long = getItem(position).ordinal.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemCheckableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding, onItemCheckedCallback)
    }

    class ItemViewHolder(
        private val binding: ItemCheckableBinding,
        onItemClickedCallback: (InstrumentOrderBy) -> Unit
    ) : BaseItemAdapter.BaseItemViewHolder<InstrumentOrderBy, ItemCheckableBinding>(binding, onItemClickedCallback) {

        override fun onBind(item: InstrumentOrderBy, isChecked: Boolean) {
            super.onBind(item, isChecked)

            binding.tvTitle.setText(item.titleRes)
            // GONE, rather than INVISIBLE, means an unchecked row reserves no space for the icon.
            binding.ivChecked.visibility = if (isChecked) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
