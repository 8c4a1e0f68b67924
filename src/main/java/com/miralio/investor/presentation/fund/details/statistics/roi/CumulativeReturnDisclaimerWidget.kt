/*
 * Shows a fixed disclaimer card for cumulative return with no callbacks or state. All styling
 * comes from arguments passed to CardWidget: a light blue background attribute and padding that is
 * smaller on the left and top than on the right and bottom.
 */
package com.miralio.investor.presentation.fund.details.statistics.roi

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import com.miralio.investor.R
import com.miralio.investor.presentation.common.view.CardWidget
import unnamed.CumulativeReturnDisclaimerBinding

class CumulativeReturnDisclaimerWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : CardWidget(
    context,
    attrs,
    defStyleAttr,
    backgroundColorAttr = R.attr.colorExtraLightBlue,
    contentPaddingLeftRes = R.dimen.card_widget_content_padding_small,
    contentPaddingTopRes = R.dimen.card_widget_content_padding_small,
    contentPaddingRightRes = R.dimen.card_widget_content_padding,
    contentPaddingBottomRes = R.dimen.card_widget_content_padding
) {

    init {
        // The binding is not stored because nothing in the layout is read or changed after
        // inflation; true attaches it to this card.
        CumulativeReturnDisclaimerBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
