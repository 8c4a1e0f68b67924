/*
 * List item view holder that, after the base onBind, shows the TitleEvent's title as the text of
 * its binding's root view.
 */
package unnamed

import android.view.ViewGroup

class BlockTitleViewHolder(parent: ViewGroup) :
    ListenableBindingItem<BlockTitleBinding, TitleEvent>(BindingViewHolder.getBinding(parent)) {

    override fun onBind(item: TitleEvent) {
        super.onBind(item)
        binding.root.text = item.title
    }
}
