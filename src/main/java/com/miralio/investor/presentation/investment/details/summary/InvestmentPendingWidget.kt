/*
 * A light-blue pending card whose title and subtitle are set by the host. Each has one overload
 * that takes a string resource and one that takes text. Only the title's text overload accepts
 * null, and each call replaces the view's current text.
 */
package com.miralio.investor.presentation.investment.details.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import com.miralio.investor.R
import com.miralio.investor.presentation.common.view.CardWidget
import unnamed.PendingWidgetBinding

class InvestmentPendingWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardWidget(
    context, attrs, defStyleAttr,
    backgroundColorAttr = R.attr.colorExtraLightBlue
) {

    private val binding: PendingWidgetBinding = PendingWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(@StringRes titleRes: Int) {
        binding.tvPendingTitle.setText(titleRes)
    }

    fun setTitle(title: CharSequence?) {
        binding.tvPendingTitle.text = title
    }

    fun setSubtitle(@StringRes subtitleRes: Int) {
        binding.tvPendingSubtitle.setText(subtitleRes)
    }

    fun setSubtitle(subtitle: String) {
        binding.tvPendingSubtitle.text = subtitle
    }

}
