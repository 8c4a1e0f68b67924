/*
 * Binds a text hint item into a row whose root view is itself the text view.
 */
package unnamed

import android.view.ViewGroup

/**
 * Shows a text row: the root view's text is the item's text.
 */
class TextViewHolder(parent: ViewGroup) :
    ListenableBindingItem<BlockTextBinding, TLTextHintItem>(BindingViewHolder.getBinding(parent)) {

    override fun onBind(item: TLTextHintItem) {
        super.onBind(item)
        // Replaces the whole text on every bind, so a reused row keeps nothing from its previous
        // item.
        binding.root.text = item.text
    }
}
