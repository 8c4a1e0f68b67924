/*
 * Shows monthly return or drawdown rows in a RecyclerView, with header rows and a
 * show-more/show-less toggle row at the end. setItems stores the full list and fills the visible
 * list through the toggle listener in collapsed form, stopping after six month rows. Clicking the
 * toggle row calls the same listener to switch between the full list and that collapsed prefix.
 * actualItems is the one list the adapter counts, types and binds from, and each rebuild sends
 * range notifications that keep the toggle last. The isReturn flag is passed to every value row
 * holder, where it decides the plus sign and the success color.
 */
package com.miralio.investor.presentation.fund.details.statistics

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miralio.investor.R
import unnamed.AccountViewState
import unnamed.BindingViewHolder
import unnamed.FundDetailsMonthlyItem
import unnamed.ItemFundStatsMonthReturnBinding
import unnamed.ItemFundStatsMonthReturnShowMoreBinding
import unnamed.ItemFundStatsMonthReturnTitleBinding
import unnamed.colorThemed

/**
 * With isReturn false, as for drawdown lists, values get no plus sign and no success color.
 */
internal class MonthlyReturnsAdapter(private val isReturn: Boolean)
    : RecyclerView.Adapter<BindingViewHolder<*, FundDetailsMonthlyItem, AccountViewState>>() {

    companion object {
        private const val VIEW_TYPE_DEFAULT = 0
        private const val VIEW_TYPE_TITLE = 1
        private const val VIEW_TYPE_SHOW_MORE = 2

        /**
         * Number of month rows (items with isDefaultItem) kept while collapsed; headers met before
         * the sixth such row are kept too but are not counted.
         */
        private const val DEFAULT_MONTHS_COUNT = 6
    }

    /**
     * One shared toggle item, always appended as the last entry when the toggle is shown.
     */
    private val showMoreItem: FundDetailsMonthlyItem = FundDetailsMonthlyItem(isShowMoreOrLess = true)
    /**
     * Rows currently shown; cleared and rebuilt on every setItems call and every toggle click.
     */
    private val actualItems: MutableList<FundDetailsMonthlyItem> = ArrayList()
    /**
     * Full list from the last setItems call; while it is null, toggle clicks do nothing.
     */
    private var allItems: List<FundDetailsMonthlyItem>? = null

    // Expanded: all items plus the toggle; collapsed: items up to the first DEFAULT_MONTHS_COUNT months
    private val showMoreLessClickListener: ShowMoreItemHolder.ShowMoreListener =
        ShowMoreItemHolder.ShowMoreListener { isExpand ->
            val allItems = this.allItems ?: return@ShowMoreListener
            val oldSize = actualItems.size
            actualItems.clear()

            if (isExpand) {
                actualItems.addAll(allItems)
                actualItems.add(showMoreItem)

                // The old list was the collapsed prefix plus the toggle, so the extra rows go in
                // where the toggle stood and the toggle moves to the end; e.g. 8 rows plus toggle
                // (oldSize 9) expanding to 20 rows plus toggle inserts 12 rows at position 8.
                notifyItemRangeInserted(maxOf(oldSize - 1, 0), actualItems.size - oldSize)
            } else {
                var monthsCount = 0
                for (item in allItems) {
                    actualItems.add(item)
                    if (item.isDefaultItem) {
                        monthsCount++
                    }

                    // Stops right after the sixth month row, so a header that follows it is left
                    // out.
                    if (monthsCount == DEFAULT_MONTHS_COUNT) {
                        break
                    }
                }

                // The toggle appears only when six month rows were reached; with fewer, the whole
                // list is shown with no toggle.
                if (monthsCount >= DEFAULT_MONTHS_COUNT) {
                    actualItems.add(showMoreItem)
                }

                val newSize = actualItems.size
                // oldSize is 0 when this runs from setItems, because setItems clears the list
                // first, so the whole collapsed list is inserted at once.
                if (oldSize == 0) {
                    notifyItemRangeInserted(0, newSize)
                } else {
                    // Collapsing from the full list removes the rows between the prefix and the
                    // toggle; e.g. oldSize 21 and newSize 9 remove 12 rows starting at position 8,
                    // which leaves the toggle last.
                    notifyItemRangeRemoved(maxOf(newSize - 1, 0), oldSize - newSize)
                }
            }
        }

    override fun getItemCount(): Int = actualItems.size

    override fun getItemViewType(position: Int): Int {
        // Out-of-range positions fall back to the value row type instead of throwing.
        val item = actualItems.getOrNull(position) ?: return VIEW_TYPE_DEFAULT
        return when {
            // A header takes precedence over the toggle flag if an item has both.
            item.header != null -> VIEW_TYPE_TITLE
            item.isShowMoreOrLess -> VIEW_TYPE_SHOW_MORE
            else -> VIEW_TYPE_DEFAULT
        }
    }

    /**
     * Replaces the data and always starts in the collapsed state.
     */
    fun setItems(newItems: List<FundDetailsMonthlyItem>) {
        allItems = newItems

        val oldSize = actualItems.size
        actualItems.clear()
        // Empty input clears all rows with a full refresh instead of range notifications.
        if (newItems.isEmpty()) {
            notifyDataSetChanged()
        } else {
            // The removal is reported before the listener reports the insert, so RecyclerView sees
            // both steps.
            if (oldSize > 0) notifyItemRangeRemoved(0, oldSize)
            // Reuses the collapse path to fill actualItems; because the list is already empty, it
            // takes the oldSize == 0 branch.
            showMoreLessClickListener.onClick(false)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*, FundDetailsMonthlyItem, AccountViewState>, position: Int) {
        // A missing position binds nothing and leaves the recycled view unchanged.
        val item = actualItems.getOrNull(position) ?: return

        holder.onBind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, FundDetailsMonthlyItem, AccountViewState> {
        return when (viewType) {
            VIEW_TYPE_TITLE -> TitleItemHolder(parent.context)
            // Every toggle holder reports its clicks to the adapter's single listener.
            VIEW_TYPE_SHOW_MORE -> ShowMoreItemHolder(parent.context, showMoreLessClickListener)
            else -> ReturnItemHolder(parent.context, isReturn)
        }
    }

    /**
     * Binds a month row: the title, a possibly signed percent value and a themed text color.
     */
    class ReturnItemHolder(context: Context, private val isReturn: Boolean)
        : BindingViewHolder<ItemFundStatsMonthReturnBinding, FundDetailsMonthlyItem, AccountViewState>(
            ItemFundStatsMonthReturnBinding.inflate(LayoutInflater.from(context), null, false)) {

        override fun onBind(item: FundDetailsMonthlyItem) {
            super.onBind(item)

            binding.fundStatsMonthReturnTitle.setText(item.title)

            val value = itemView.context.getString(R.string.percent_value_float, item.value)
            // A plus sign is added only for positive return values; e.g. 2.5 with isReturn true
            // gets a plus before the formatted text, while a drawdown adapter never adds one.
            val prefix = if (isReturn && item.value > 0) "+" else ""
            val text = StringBuilder().append(prefix).append(value).toString()
            binding.fundStatsMonthReturnValue.text = text

            val colorId = when {
                // The stop-out color takes priority over the success color of a positive return.
                item.isStopOut -> R.attr.colorWarning
                item.value > 0 && isReturn -> R.attr.colorSuccess
                else -> R.attr.colorBlack
            }
            val color = itemView.context.colorThemed(colorId)
            binding.fundStatsMonthReturnValue.setTextColor(color)
        }
    }

    /**
     * Binds the header text of a title row.
     */
    class TitleItemHolder(context: Context)
        : BindingViewHolder<ItemFundStatsMonthReturnTitleBinding, FundDetailsMonthlyItem, AccountViewState>(
            ItemFundStatsMonthReturnTitleBinding.inflate(LayoutInflater.from(context), null, false)) {

        override fun onBind(item: FundDetailsMonthlyItem) {
            super.onBind(item)

            binding.fundStatsMonthReturnTitle.setText(item.header)
        }
    }

    class ShowMoreItemHolder(context: Context, clickListener: ShowMoreItemHolder.ShowMoreListener)
        : BindingViewHolder<ItemFundStatsMonthReturnShowMoreBinding, FundDetailsMonthlyItem, AccountViewState>(
        ItemFundStatsMonthReturnShowMoreBinding.inflate(LayoutInflater.from(context), null, false)) {

        /**
         * Casts the inflated root view to TextView, so the layout's root must be a TextView.
         */
        private val textView: TextView = itemView as TextView

        /**
         * Expansion state lives in this holder and flips on each click before the adapter is told
         * the new state.
         */
        private var isExpanded: Boolean = false

        init {
            itemView.setOnClickListener {
                isExpanded = !isExpanded
                clickListener.onClick(isExpanded)
                textView.setText(if (isExpanded) R.string.button_show_less
                else R.string.button_show_more)
            }
            // Layout params are set here because the binding was inflated without a parent; this
            // makes the row span the list width.
            itemView.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        fun interface ShowMoreListener {
            fun onClick(isExpand: Boolean)
        }
    }
}
