/*
 * Builds a card explaining return, with a description split into a start part and an end part.
 * Taps on its more-details link are forwarded to a caller-set callback.
 */
package com.miralio.investor.presentation.fund.details.statistics.roi

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import com.miralio.investor.presentation.common.view.CardWidget
import unnamed.AboutReturnBinding
import unnamed.adjustParagraphsMargin
import unnamed.setDebounceClickListener

class AboutReturnWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : CardWidget(context, attrs, defStyleAttr) {

    /**
     * Initialized before init runs, and attached to this card through the true flag.
     */
    private val binding = AboutReturnBinding.inflate(LayoutInflater.from(context), this, true)
    var onMoreDetailsClickListener: (() -> Unit)? = null

    init {
        // Both description parts get the same paragraph-margin adjustment, each on its own view.
        binding.descriptionStart.adjustParagraphsMargin()
        binding.descriptionEnd.adjustParagraphsMargin()
        // The callback is looked up on each click, so a later assignment or null still takes
        // effect.
        binding.linkMoreDetails.setDebounceClickListener { onMoreDetailsClickListener?.invoke() }
    }
}
