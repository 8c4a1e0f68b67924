/*
 * A linear layout manager whose scroll checks also consult a flag, so a list can be frozen without
 * changing its layout.
 */
package com.miralio.investor.presentation.utils.recycler

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A linear layout manager whose scrolling can be switched off, e.g. while a skeleton shows.
 */
class ExtendedLinearLayoutManger(context: Context) : LinearLayoutManager(context) {
    private var scrollable = true

    fun setScrollable(scrollable: Boolean) {
        this.scrollable = scrollable
    }

    /**
     * Returns false while scrolling is switched off, even if the content overflows; otherwise it
     * returns whatever the standard check reports.
     */
    override fun canScrollVertically(): Boolean = scrollable && super.canScrollVertically()

    override fun canScrollHorizontally(): Boolean = scrollable && super.canScrollHorizontally()
}
