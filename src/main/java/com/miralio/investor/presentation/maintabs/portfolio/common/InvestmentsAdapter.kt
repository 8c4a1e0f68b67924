/*
 * Shows a portfolio list split into day headers and investment rows, with a different row layout
 * for each kind of item. getItemViewType checks each item's class and returns a layout resource
 * id, and onCreateViewHolder turns that same id back into one of five view holders.
 * setPlaceHolders fills the list with null entries, which are typed as active rows and drawn as
 * shimmers until real data is set. Only active rows react to taps, and they pass the tapped
 * investment to the listener given to the adapter.
 */
package com.miralio.investor.presentation.maintabs.portfolio.common

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.miralio.investor.R
import com.miralio.investor.presentation.utils.misc.SpannableTextBuilder
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import unnamed.AccountViewState
import unnamed.BaseListAdapter
import unnamed.BaseViewHolder
import unnamed.BindingInflater
import unnamed.BindingViewHolder
import unnamed.DayGroupRow
import unnamed.AmountFormatter as FormatUtils
import unnamed.HowStopWorksListener
import unnamed.InvestmentItemRow
import unnamed.ItemCategoryBinding
import unnamed.ItemInvestmentActiveBinding
import unnamed.ItemInvestmentPendingBinding
import unnamed.ItemInvestmentStopRequestedBinding
import unnamed.ItemInvestmentStoppedBinding
import unnamed.PendingAllocationRow as PendingItem
import unnamed.PortfolioGroupItem
import unnamed.PortfolioStopRequestItem as StopRequestedItem
import unnamed.PortfolioStoppedItem as StoppedItem
import unnamed.colorThemed
import unnamed.isNegative
import unnamed.isPositive
import unnamed.isToday
import unnamed.isYesterday
import unnamed.lazyUnsafe
import unnamed.whenNonNull

class InvestmentsAdapter(context: Context, listener: HowStopWorksListener) :
    BaseListAdapter<DayGroupRow, HowStopWorksListener, BaseViewHolder<DayGroupRow, HowStopWorksListener>>(context, listener) {

    /**
     * Checks run in order. Anything that matches none of them, including InvestmentItemRow and
     * null placeholders, gets the active layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is PortfolioGroupItem -> VIEW_TYPE_GROUP
            is StopRequestedItem -> VIEW_TYPE_ITEM_STOP_REQUESTED
            is StoppedItem -> VIEW_TYPE_ITEM_STOPPED
            is PendingItem -> VIEW_TYPE_PENDING_START_ALLOCATION
            else -> VIEW_TYPE_ITEM_ACTIVE
        }
    }

    // Null items are bound as shimmer placeholders
    fun setPlaceHolders() {
        // Collections.nCopies returns an immutable list. The three null entries all fall through
        // to the active layout in getItemViewType.
        setItems(Collections.nCopies(PLACEHOLDERS_COUNT, null))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DayGroupRow, HowStopWorksListener> {
        // Each holder is declared with its own item type rather than DayGroupRow, so this cast is
        // unchecked. It depends on getItemViewType and this when using the same ids, and a wrong
        // pairing would only show up when a row is bound.
        @Suppress("UNCHECKED_CAST")
        return when (viewType) {
            VIEW_TYPE_GROUP -> CategoryViewHolder(parent)
            VIEW_TYPE_ITEM_STOPPED -> StoppedInvestmentViewHolder(parent)
            VIEW_TYPE_ITEM_STOP_REQUESTED -> StopRequestedViewHolder(parent)
            VIEW_TYPE_PENDING_START_ALLOCATION -> PendingViewHolder(parent)
            else -> ActiveInvestmentViewHolder(parent, listener)
        } as BaseViewHolder<DayGroupRow, HowStopWorksListener>
    }

    /**
     * Renders a day header, or a shimmer when the item is null. It takes no listener.
     */
    class CategoryViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemCategoryBinding, PortfolioGroupItem?, AccountViewState>(
            BindingInflater.inflate(LayoutInflater.from(parent.context), parent)
        ) {

        override fun onBind(item: PortfolioGroupItem?) {
            super.onBind(item)
            // The run lambda ends in an assignment, so it yields Unit for a real item and null
            // only when item is null. If the item has no date, the title stays visible with empty
            // text.
            val bound = item?.run {
                binding.shimmerCategory.isGone = true
                binding.tvTitle.isVisible = true
                binding.tvTitle.text = date?.getDateLabel()
            }
            if (bound == null) {
                binding.tvTitle.isVisible = false
                binding.shimmerCategory.isVisible = true
            }
        }

        /**
         * Gives the today or yesterday string, and otherwise a "dd MMM" date, for example "05 Mar"
         * in an English locale.
         */
        private fun Date.getDateLabel(): String {
            return when {
                isToday() -> itemView.context.getString(R.string.today_label)
                isYesterday() -> itemView.context.getString(R.string.yesterday_label)
                else -> dateFormat.format(this)
            }
        }

        private companion object {
            /**
             * Built on first use and then shared by every header holder. It keeps whatever default
             * locale was in effect at that moment.
             */
            private val dateFormat by lazyUnsafe { SimpleDateFormat("dd MMM", Locale.getDefault()) }
        }
    }

    class ActiveInvestmentViewHolder(parent: ViewGroup, listener: HowStopWorksListener) :
        BindingViewHolder<ItemInvestmentActiveBinding, InvestmentItemRow?, HowStopWorksListener>(
            BindingInflater.inflate(LayoutInflater.from(parent.context), parent),
            listener
        ),
        View.OnClickListener {

        override fun onBind(item: InvestmentItemRow?) {
            super.onBind(item)
            // The fallback lambda after the elvis runs when the item or its investment is null. It
            // cannot come from run itself, because run ends in setOnClickListener and so yields
            // Unit.
            item?.investment?.run {
                binding.grContent.isVisible = true
                binding.shimmer.isGone = true
                binding.tvFundName.text = fund.fundName
                // Fully stopped rows color the profit and return by sign. Zero profit shows clay
                // if allocation never started, and black otherwise. For example, if formatAmount
                // gives "12.50" for a positive profit, the text is "+12.50 USD", with the amount
                // in medium weight and the whole string green.
                if (state.isFullyStopped()) {
                    val color = when {
                        grossProfit.isPositive() -> R.attr.colorSuccess
                        grossProfit.isNegative() -> R.attr.colorError
                        startedAllocationAt == null -> R.attr.colorClay
                        else -> R.attr.colorBlack
                    }
                    val amount = FormatUtils.formatAmount(grossProfit).run {
                        if (grossProfit.isPositive()) "+$this" else this
                    }
                    val formattedAmount = "$amount USD"
                    val name = SpannableTextBuilder(formattedAmount)
                        .include(amount, TypefaceSpan("sans-serif-medium"))
                        .include(formattedAmount, ForegroundColorSpan(context.colorThemed(color)))
                        .build()
                    // Bidi wrapping keeps the sign, number and "USD" in order inside right-to-left
                    // text.
                    binding.tvInvestmentEquity.text = FormatUtils.getBidiFormatter().unicodeWrap(name)
                    val percent = FormatUtils.formatPercent(grossReturn).run { "($this)" }
                    val percentageSummary = SpannableTextBuilder(percent)
                        .include(percent, ForegroundColorSpan(context.colorThemed(color)))
                        .build()
                    binding.tvPnL.text = FormatUtils.getBidiFormatter().unicodeWrap(percentageSummary)
                    binding.tvSummary.text = StringBuilder(FormatUtils.formatAmountWithCurrency(investmentAmount))
                } else {
                    // Rows that are not fully stopped use the shared formatters. The pending flag
                    // is passed so pending states can be styled differently.
                    binding.tvInvestmentEquity.text = FormatUtils.formatInUsdBoldAmountRegularCurrency(
                            itemView.context,
                            grossEquity,
                            state.isOneOfPendingStates()
                        )
                    binding.tvPnL.text =
                        FormatUtils.formatProfitAndReturn(
                                itemView.context,
                                grossProfit,
                                grossReturn,
                                state.isOneOfPendingStates())
                    // Adds the creation date as "d MMM", so an amount followed by "5 Mar" is
                    // joined by a bullet.
                    binding.tvSummary.text = StringBuilder(FormatUtils.formatAmountWithCurrency(investmentAmount))
                        .append(" • ")
                        .append(dateFormat.format(createdAt))
                        .toString()
                }
                // Set on every bind because a recycled placeholder row has had its listener
                // cleared.
                itemView.setOnClickListener(this@ActiveInvestmentViewHolder)
            } ?: {
                binding.grContent.isGone = true
                binding.shimmer.isVisible = true
                // Clearing the listener keeps shimmer rows from reacting to taps.
                itemView.setOnClickListener(null)
            }()
        }

        override fun onClick(v: View?) {
            // Reads the item bound at tap time. A placeholder row sends no callback.
            item?.investment?.let(listener::onItemClicked)
        }

        private companion object {
            private val dateFormat by lazyUnsafe { SimpleDateFormat("d MMM", Locale.getDefault()) }
        }
    }

    class StoppedInvestmentViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemInvestmentStoppedBinding, StoppedItem, AccountViewState>(
            BindingInflater.inflate(LayoutInflater.from(parent.context), parent)
        ) {

        override fun onBind(item: StoppedItem) {
            super.onBind(item)
            // The fallback empties the text, so a recycled row does not keep an earlier stop
            // reason.
            whenNonNull(item.stopMode, item.stoppedAt) { stopMode, stoppedAt ->
                binding.root.text = FormatUtils.formatStoppedInvestmentReason(itemView.context, stopMode, stoppedAt)
            } ?: { binding.root.text = "" }()
        }
    }

    class StopRequestedViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemInvestmentStopRequestedBinding, StopRequestedItem, AccountViewState>(
            BindingInflater.inflate(LayoutInflater.from(parent.context), parent)
        ) {

        override fun onBind(item: StopRequestedItem) {
            super.onBind(item)
            // The item builds its own stop-request text using this holder's context.
            binding.root.text = item.constructStopRequestText(context)
        }
    }

    /**
     * Has no onBind override, so the row shows only its inflated layout, and its item type is
     * Unit.
     */
    class PendingViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemInvestmentPendingBinding, Unit, AccountViewState>(
            BindingInflater.inflate(LayoutInflater.from(parent.context), parent)
        ) {
    }

    private companion object {
        /**
         * Layout ids double as view types, so every type is distinct and onCreateViewHolder can
         * map each one straight back to a holder.
         */
        private val VIEW_TYPE_GROUP = R.layout.item_category

        private val VIEW_TYPE_ITEM_ACTIVE = R.layout.item_investment_active

        private val VIEW_TYPE_ITEM_STOPPED = R.layout.item_investment_stopped

        private val VIEW_TYPE_ITEM_STOP_REQUESTED = R.layout.item_investment_stop_requested

        private val VIEW_TYPE_PENDING_START_ALLOCATION = R.layout.item_investment_pending

        /**
         * The number of shimmer rows that setPlaceHolders adds.
         */
        private val PLACEHOLDERS_COUNT = 3
    }
}
