/*
 * Base layout for trading-statistics blocks: it defines the item model, the row-holder contract
 * and the state methods each subclass implements. It also provides a shared pie-chart selection
 * listener that subclasses register on their chart and that works against the itemHolders they
 * supply. When a slice is selected, the holder whose item id matches is highlighted and the others
 * are dimmed; clearing the selection restores every row.
 */
package com.miralio.investor.presentation.fund.details.overview.blocks

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.miralio.investor.charts.PieChartView
import unnamed.BidiTextFormatter

abstract class TradingStatisticsAbstractView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    open class StatisticsItem(
        val id: Int,
        val value: Float,
        val title: CharSequence,
        val subtitle: String,
        val color: Int
    )

    abstract class ItemHolder(val item: StatisticsItem) {
        abstract fun setSelected(isHighLighted: Boolean)
        abstract fun setTransparent(isTransparent: Boolean)
    }

    abstract val itemHolders: List<ItemHolder>

    val bidiFormatter: BidiTextFormatter = BidiTextFormatter.getInstance()

    abstract fun setLoadingState()
    abstract fun setEmptyState()
    abstract fun setErrorState()

    abstract fun setAnimationAlpha(alpha: Float)

    /**
     * The mode is also copied into View.isSelected, so state-based drawables on this layout follow
     * items touch mode.
     */
    var isItemsTouchMode: Boolean = false
        set(value) {
            field = value
            isSelected = value
        }

    abstract fun setTotalPercentText(percent: String)
    abstract fun setTotalText()

    val pieChartCallback: PieChartView.SelectionListener = object : PieChartView.SelectionListener {
        // For example, selecting id 1 highlights the holder with item id 1, dims holder 0 and
        // shows holder 1's subtitle as the total text; an id that matches no holder, such as -1,
        // dims every row.
        override fun onItemSelected(id: Int) {
            itemHolders.forEach { holder ->
                val isHighlighted = holder.item.id == id
                holder.setSelected(isHighlighted)
                holder.setTransparent(!isHighlighted)
                if (isHighlighted) {
                    setTotalPercentText(holder.item.subtitle)
                }
            }
        }

        // Every row returns to unhighlighted and fully opaque, and the total text is reset through
        // setTotalText.
        override fun onItemUnselected() {
            itemHolders.forEach { holder ->
                holder.setSelected(false)
                holder.setTransparent(false)
                setTotalText()
            }
        }
    }
}
