package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** Holds the binding of one fragment block row; FragmentBlockItem.onBind takes it from here. */
class BlockViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
