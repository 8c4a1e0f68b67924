/*
 * Inflates a link block into its parent without attaching it, and on each bind shows the item's
 * text and sets the item's click listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.miralio.investor.databinding.BlockLinkBinding

class LinkViewHolder(
    parent: ViewGroup
) : ListenableBindingItem<BlockLinkBinding, LinkTextItem>
    (BlockLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    override fun onBind(item: LinkTextItem) {
        super.onBind(item)

        with(binding) {
            linkText.text = item.text
            linkText.setOnClickListener(item.clickListener)
        }
    }
}
