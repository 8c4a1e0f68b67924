/*
 * Inflates its binding from the parent and sets the title text on each bind.
 */
package unnamed

import android.view.ViewGroup

/**
 * Shows a small title row: the root view's text is the item's small title.
 */
class SmallTitleViewHolder(parent: ViewGroup) :
    ListenableBindingItem<BlockSmallTitleBinding, SmallTitleItem>(BindingViewHolder.getBinding(parent)) {

    override fun onBind(item: SmallTitleItem) {
        super.onBind(item)
        // The binding's root is the text view itself.
        binding.root.text = item.smallTitle
    }
}
