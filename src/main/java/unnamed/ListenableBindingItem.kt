package unnamed

import androidx.viewbinding.ViewBinding as ItemBinding

/**
 * Base class to represent a binding item with a listener
 *
 * @param listener listener of the item
 * @param binding view binding object of the current item
 */
open class ListenableBindingItem<B : ItemBinding, T : BlockItem>(
    binding: B,
    listener: AccountViewState? = null,
) : BindingViewHolder<B, T, AccountViewState>(binding, listener)
