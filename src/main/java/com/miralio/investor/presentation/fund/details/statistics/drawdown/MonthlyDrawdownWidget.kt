/*
 * A card widget listing monthly drawdown rows in a RecyclerView driven by a MonthlyReturnsAdapter
 * with isReturn false. Values therefore show with no plus sign and no success color. setItems
 * passes the data straight to the adapter, which starts collapsed, and itemCount reads the
 * adapter's visible row count.
 */
package com.miralio.investor.presentation.fund.details.statistics.drawdown

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.investor.presentation.common.view.CardWidget
import com.miralio.investor.presentation.fund.details.statistics.MonthlyReturnsAdapter
import unnamed.FundDetailsMonthlyItem

internal class MonthlyDrawdownWidget @JvmOverloads constructor(context: Context,
                                                               attrs: AttributeSet? = null,
                                                               defStyleAttr: Int = 0)
    : CardWidget(context, attrs, defStyleAttr) {

    /**
     * Counts visible rows, including headers and the toggle, not the total number of months; it is
     * 0 after an empty list.
     */
    val itemCount: Int
        get() = monthDrawDownAdapter.itemCount

    private val recyclerView: RecyclerView = RecyclerView(context)
    private val monthDrawDownAdapter: MonthlyReturnsAdapter = MonthlyReturnsAdapter(false)

    /**
     * Property initializers run before this block, so the list and adapter already exist when they
     * are wired together here.
     */
    init {
        recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        recyclerView.adapter = monthDrawDownAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        addView(recyclerView)
    }

    fun setItems(items: List<FundDetailsMonthlyItem>) {
        monthDrawDownAdapter.setItems(items)
    }
}
