/*
 * Builds a card that shows the cumulative-return explanation and forwards taps on its more-details
 * link to a caller-set callback, with no other state.
 */
package com.miralio.investor.presentation.fund.details.statistics.roi

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import com.miralio.investor.presentation.common.view.CardWidget
import unnamed.AboutCumulativeReturnBinding
import unnamed.adjustParagraphsMargin
import unnamed.setDebounceClickListener

class AboutCumulativeReturnWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : CardWidget(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block, so it already exists there; inflating with this as parent
     * and true attaches the layout to the card.
     */
    private val binding = AboutCumulativeReturnBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Read only at click time, so it may be assigned after construction; while null, a click does
     * nothing.
     */
    var onMoreDetailsClickListener: (() -> Unit)? = null

    init {
        binding.description.adjustParagraphsMargin()
        binding.linkMoreDetails.setDebounceClickListener { onMoreDetailsClickListener?.invoke() }
    }
}
