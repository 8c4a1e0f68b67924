/*
 * Shows text cut to showingLine lines with an ellipsis at the end. A click lifts the limit, and
 * refresh() cuts it again; every assignment to showingLine also runs refresh().
 */
package com.miralio.investor.presentation.common.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text shown cut to [showingLine] lines with an ellipsis; a tap shows it whole. refresh() cuts it
 * again, e.g. after the text was replaced.
 */
class ShowMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    var showingLine: Int = Int.MAX_VALUE
        set(value) {
            field = value
            refresh()
        }

    init {
        ellipsize = TextUtils.TruncateAt.END
        // Int.MAX_VALUE lines puts no cut on the text, and it stays whole until refresh() runs or
        // showingLine is assigned.
        setOnClickListener { maxLines = Int.MAX_VALUE }
    }

    fun refresh() {
        maxLines = showingLine
    }
}
