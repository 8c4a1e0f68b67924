/*
 * A card widget whose only content is the about-drawdown layout. The layout is inflated once in
 * the constructor and attached as the card's child, and the widget holds no state or methods of
 * its own.
 */
package com.miralio.investor.presentation.fund.details.statistics.drawdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.miralio.investor.presentation.common.view.CardWidget
import unnamed.AboutDrawdownBinding

internal class AboutDrawdownWidget @JvmOverloads constructor(context: Context,
                                                             attrs: AttributeSet? = null,
                                                             defStyleAttr: Int = 0)
    : CardWidget(context, attrs, defStyleAttr) {

    init {
        AboutDrawdownBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
