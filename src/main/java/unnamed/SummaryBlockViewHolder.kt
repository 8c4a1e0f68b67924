/*
 * Binds one summary block row: title, value, an optional description, and a background chosen by
 * the block's position. Click listeners are set once in init, while onBind only changes content,
 * so a click reaches the listener of whichever item is bound at that moment.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.investor.R
import unnamed.SummaryBlockItem.BlockPosition as SummaryBlockPosition

open class SummaryBlockViewHolder(binding: BlockSummaryBinding) :
    ListenableBindingItem<BlockSummaryBinding, SummaryBlockItem>(binding),
    View.OnClickListener {

    constructor(parent: ViewGroup) :
        this(BlockSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Dispatches by which view was tapped; before any bind, item is null and the click does
     * nothing.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.summaryBlockInfoButton -> item?.clickListener?.onHintClicked()
            binding.summaryBlockText -> item?.clickListener?.onTextClicked()
        }
    }

    init {
        binding.run {
            summaryBlockInfoButton.setOnClickListener(this@SummaryBlockViewHolder)
            summaryBlockText.setOnClickListener(this@SummaryBlockViewHolder)
        }
    }

    override fun onBind(item: SummaryBlockItem) {
        super.onBind(item)
        binding.run {
            root.background = null
            // TOP, BOTTOM and SINGLE get shaped drawables; any other position gets the themed
            // light-grey color.
            when (item.type) {
                SummaryBlockPosition.TOP -> root.setBackgroundResource(R.drawable.bg_block_summary_top)
                SummaryBlockPosition.BOTTOM -> root.setBackgroundResource(R.drawable.bg_block_summary_bottom)
                SummaryBlockPosition.SINGLE -> root.setBackgroundResource(R.drawable.bg_block_summary_single)
                else -> root.setBackgroundColorThemed(R.attr.colorLightGrey)
            }
            summaryBlockTitle.text = item.title
            summaryBlockValue.text = item.value
            summaryBlockText.text = item.description
            summaryBlockText.visibility =
                if (item.description.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Relative drawables are ordered start, top, end, bottom, so only the end drawable is
            // replaced and the others are kept; a null textDrawableEnd removes it.
            summaryBlockText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                summaryBlockText.compoundDrawablesRelative[0],
                summaryBlockText.compoundDrawablesRelative[1],
                item.textDrawableEnd,
                summaryBlockText.compoundDrawablesRelative[3]
            )
        }
    }
}
