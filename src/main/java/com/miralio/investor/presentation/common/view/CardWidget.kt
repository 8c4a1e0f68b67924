/*
 * Base for flat Material cards whose corner radius, background colour and content padding come
 * from resource ids passed to the constructor, each with a shared default. The values are applied
 * once in init and not read again. Subclasses choose their look by passing ids up through the
 * super constructor.
 */
package com.miralio.investor.presentation.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import com.miralio.investor.R
import com.google.android.material.card.MaterialCardView
import unnamed.colorAttr
import unnamed.getDimen
import unnamed.getDimenInt

abstract class CardWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @DimenRes cornerRadiusRes: Int = DEFAULT_CORNER_RADIUS_RES,
    @AttrRes backgroundColorAttr: Int = DEFAULT_BACKGROUND_COLOR_ATTR,
    @DimenRes contentPaddingLeftRes: Int = DEFAULT_CONTENT_PADDING_RES,
    @DimenRes contentPaddingTopRes: Int = DEFAULT_CONTENT_PADDING_RES,
    @DimenRes contentPaddingRightRes: Int = DEFAULT_CONTENT_PADDING_RES,
    @DimenRes contentPaddingBottomRes: Int = DEFAULT_CONTENT_PADDING_RES
) : MaterialCardView(context, attrs, defStyleAttr) {

    init {
        // Zero elevation removes the card shadow, so the card is styled by colour, radius and
        // padding only.
        cardElevation = 0f
        radius = context.getDimen(cornerRadiusRes)
        // backgroundColorAttr is an attribute id, not a colour, and is resolved through colorAttr.
        setCardBackgroundColor(context.colorAttr(backgroundColorAttr))
        setContentPadding(
            context.getDimenInt(contentPaddingLeftRes),
            context.getDimenInt(contentPaddingTopRes),
            context.getDimenInt(contentPaddingRightRes),
            context.getDimenInt(contentPaddingBottomRes)
        )
    }

    companion object {

        @DimenRes
        private val DEFAULT_CORNER_RADIUS_RES = R.dimen.card_widget_corner_radius

        @AttrRes
        private val DEFAULT_BACKGROUND_COLOR_ATTR = R.attr.colorWhite

        @DimenRes
        private val DEFAULT_CONTENT_PADDING_RES = R.dimen.card_widget_content_padding
    }
}
