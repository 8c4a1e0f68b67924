/*
 * Binds one info row (title, value and optional description) into an inflated
 * BlockPaidSinceInceptionBinding. Taps on the hint and on the description text go to the bound
 * item's click listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import unnamed.InfoRowModel as PaidSinceInceptionItem

internal class PaidSinceInceptionViewHolder(
    parent: ViewGroup
) : ListenableBindingItem<BlockPaidSinceInceptionBinding, PaidSinceInceptionItem>(inflate(parent)),
    View.OnClickListener {

    /**
     * Listeners are set once for each holder, and the bound item is looked up only at click time,
     * so rebinding needs no new listeners.
     */
    init {
        binding.blockSummary2Hint.setOnClickListener(this)
        binding.blockSummary2SubTitleText.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Views are matched against the binding; a click before any bind, or when the item has no
        // clickListener, does nothing.
        when (view) {
            binding.blockSummary2Hint -> {
                item?.clickListener?.onHintClicked()
            }

            binding.blockSummary2SubTitleText -> {
                item?.clickListener?.onTextClicked()
            }
        }
    }

    override fun onBind(item: PaidSinceInceptionItem) {
        super.onBind(item)

        with(binding) {
            blockSummary2TitleText.text = item.title
            blockSummary2ValueText.text = BidiTextFormatter.getInstance().unicodeWrap(item.value)
            blockSummary2SubTitleText.text = item.description
            // A null or empty description hides the subtitle, which then cannot be tapped.
            blockSummary2SubTitleText.isVisible = !item.description.isNullOrEmpty()
        }
    }

    companion object {
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) reflectively
        private fun inflate(parent: ViewGroup): BlockPaidSinceInceptionBinding {
            val inflater = LayoutInflater.from(parent.context)
            return BlockPaidSinceInceptionBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, parent, false) as BlockPaidSinceInceptionBinding
        }
    }
}
