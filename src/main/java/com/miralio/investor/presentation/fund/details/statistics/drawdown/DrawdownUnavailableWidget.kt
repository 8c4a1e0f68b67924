/*
 * A card widget that only shows the drawdown-unavailable layout, inflated into itself on
 * construction. It takes no data and declares no members beyond its constructor.
 */
package com.miralio.investor.presentation.fund.details.statistics.drawdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.miralio.investor.presentation.common.view.CardWidget
import unnamed.DrawdownUnavailableBinding

internal class DrawdownUnavailableWidget @JvmOverloads constructor(context: Context,
                                                                   attrs: AttributeSet? = null,
                                                                   defStyleAttr: Int = 0)
    : CardWidget(context, attrs, defStyleAttr) {

    init {
        DrawdownUnavailableBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
