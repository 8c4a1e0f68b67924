/*
 * Shows a fund's trading performance as a two-slice pie chart of profitable versus unprofitable
 * orders. Beside the chart are a legend of item rows, the average profit and loss figures with
 * their durations, and separate loading, empty and error states. setData rebuilds the legend
 * holders from the result and gives the chart one slice per item with the same id, so the
 * selection callback inherited from the base class can highlight the matching row. A touch
 * listener sends touches on the chart to slice selection. After a confirmed tap it lets the finger
 * drag across legend rows, choosing slices by row index.
 */
package com.miralio.investor.presentation.fund.details.overview.blocks

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import com.miralio.investor.R
import com.miralio.investor.charts.PieChartView
import com.miralio.investor.presentation.common.view.TapConfirmingTouchListener
import com.miralio.investor.presentation.extensions.contains
import unnamed.dpToPxFloat
import unnamed.drawable
import unnamed.FundTradingPerformance
import unnamed.ItemTradingPerformanceBinding
import unnamed.PerformanceDetailBinding
import unnamed.colorThemed
import unnamed.getAverageLossDurationThemed
import unnamed.getAverageLossThemed
import unnamed.getAverageProfitDurationThemed
import unnamed.getAverageProfitThemed
import unnamed.setDebounceClickListener

class PerformanceDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TradingStatisticsAbstractView(context, attrs, defStyleAttr) {

    interface ViewCallback {
        fun onTryAgainClicked()
    }

    private val binding: PerformanceDetailBinding =
        PerformanceDetailBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * One Rect reused for every legend hit test, so no new Rect is created per touch event.
     */
    private val boundsHolder = Rect()
    /**
     * A single grey slice with id -1 and weight 1 fills the whole ring as a placeholder; id -1
     * matches no legend item.
     */
    private val emptyChartItemsList: List<PieChartView.SliceItem> =
        listOf(PieChartView.SliceItem(-1, 1f, context.colorThemed(R.attr.colorLightGrey)))

    private var viewCallback: ViewCallback? = null

    fun setViewCallback(viewCallback: ViewCallback) {
        this.viewCallback = viewCallback
    }

    /**
     * setData fills this list in item order, and the ids are 0 and 1, so a holder's index equals
     * its item id; the touch listener relies on this when it passes a row index as a slice id.
     */
    override val itemHolders: MutableList<PerformanceItemHolder> = mutableListOf()

    /**
     * The selection callback is registered before the placeholder slice is set, so the chart never
     * runs without a listener.
     */
    init {
        binding.pieChartView.setNoMinSector()
        binding.pieChartView.setCallback(pieChartCallback)
        binding.pieChartView.setItems(emptyChartItemsList)
        binding.tryAgainTextView.setDebounceClickListener {
            viewCallback?.onTryAgainClicked()
        }
        setOnTouchListener(PerformanceTouchListener(context, this))
    }

    class PerformanceItem(
        id: Int,
        value: Float,
        title: String,
        subtitle: String,
        color: Int = Color.BLACK
    ) : TradingStatisticsAbstractView.StatisticsItem(id, value, title, subtitle, color)

    /**
     * Inflates one legend row without attaching it; setData adds the row to llItems and removes it
     * again on the next call.
     */
    class PerformanceItemHolder(context: Context, item: PerformanceItem) : ItemHolder(item) {
        private val binding: ItemTradingPerformanceBinding = ItemTradingPerformanceBinding.inflate(
            LayoutInflater.from(context)
        )
        private val highlightDrawable: Drawable?

        val view: View get() = binding.root

        override fun setSelected(isHighLighted: Boolean) {
            binding.root.background = if (isHighLighted) highlightDrawable else null
            // The highlighted row gets a 12dp elevation so it sits above the other rows;
            // unhighlighting drops it back to 0.
            binding.root.elevation = if (isHighLighted) binding.root.context.dpToPxFloat(12f) else 0f
        }

        override fun setTransparent(isTransparent: Boolean) {
            binding.root.alpha = if (isTransparent) 0.6f else 1f
        }

        init {
            binding.itemTradingPerformanceTitle.text = item.title
            val marker = context.drawable(R.drawable.circle_6dp)
            // SRC_IN tinting turns the circle marker into the slice colour of this item.
            marker?.setColorFilter(PorterDuffColorFilter(item.color, PorterDuff.Mode.SRC_IN))
            binding.itemTradingPerformanceSubtitle.text = item.subtitle
            binding.itemTradingPerformanceTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                marker,
                null,
                null,
                null
            )
            highlightDrawable = context.drawable(R.drawable.bg_trading_instrument_highlighted)
        }
    }

    /**
     * Only the chart and legend stub fade, so the text rows stay fully opaque during the
     * animation.
     */
    override fun setAnimationAlpha(alpha: Float) {
        binding.pieChartView.alpha = alpha
        binding.legendStubView.alpha = alpha
    }

    fun setData(performance: FundTradingPerformance, isArchivedFund: Boolean) {
        binding.pieChartView.setAnimateAppearance(true)
        binding.pieChartView.animateSweepAngle()
        with(binding) {
            legendStubView.isVisible = false
            tryAgainTextView.isVisible = false
            centerTextView.isVisible = false
            layoutPerformanceDetails.isVisible = true
            // The update-frequency label is only ever shown here and is never hidden, so for
            // archived funds it stays as the state methods left it.
            if (!isArchivedFund) {
                tvUpdateFrequency.isVisible = true
            }
        }
        // Old rows are removed from the layout before the list is cleared; otherwise repeated
        // calls would stack duplicate rows.
        itemHolders.forEach {
            binding.llItems.removeView(it.view)
        }
        itemHolders.clear()
        // With a null result the legend stays empty and the chart keeps whatever slices it had
        // before.
        performance.result?.let { result ->
            val items = createPerformanceItems(result)
            items.forEach {
                PerformanceItemHolder(context, it).apply {
                    itemHolders.add(this)
                    binding.llItems.addView(view)
                }
            }
            // Percentages become fractions, for example 65 and 35 become slices of 0.65 and 0.35.
            // The id is kept so chart selections map back to holders.
            val chartItems = items.map { PieChartView.SliceItem(it.id, it.value / 100, it.color) }
            // Hides the total label until a slice is selected.
            setTotalText()
            binding.pieChartView.setItems(chartItems)
            binding.tvAverageProfitableValue.text =
                bidiFormatter.unicodeWrap(getAverageProfitThemed(result, context))
            binding.tvAverageProfitableDurationValue.text =
                getAverageProfitDurationThemed(result, context)
            binding.tvAverageUnprofitableValue.text =
                bidiFormatter.unicodeWrap(getAverageLossThemed(result, context))
            binding.tvAverageUnprofitableDurationValue.text =
                getAverageLossDurationThemed(result, context)
        }
    }

    override fun setEmptyState() {
        binding.pieChartView.setItems(emptyChartItemsList)
        binding.pieChartView.setAnimateAppearance(false)
        binding.legendStubView.isVisible = true
        binding.totalTextView.isVisible = false
        binding.tryAgainTextView.isVisible = false
        binding.centerTextView.isVisible = true
        binding.centerTextView.text =
            context.getString(R.string.fund_details_statistics_performance_no_history)
        binding.tvUpdateFrequency.isVisible = false
        binding.layoutPerformanceDetails.isVisible = false
    }

    override fun setErrorState() {
        binding.pieChartView.setItems(emptyChartItemsList)
        binding.pieChartView.setAnimateAppearance(false)
        binding.legendStubView.isVisible = true
        binding.totalTextView.isVisible = false
        binding.tryAgainTextView.isVisible = true
        binding.centerTextView.isVisible = true
        binding.centerTextView.text =
            context.getString(R.string.fund_details_statistics_performance_error)
        binding.tvUpdateFrequency.isVisible = false
        binding.layoutPerformanceDetails.isVisible = false
    }

    /**
     * Unlike the empty and error states, this leaves layoutPerformanceDetails in its current
     * visibility.
     */
    override fun setLoadingState() {
        binding.pieChartView.setItems(emptyChartItemsList)
        binding.pieChartView.setAnimateAppearance(false)
        binding.legendStubView.isVisible = true
        binding.totalTextView.isVisible = false
        binding.tryAgainTextView.isVisible = false
        binding.centerTextView.isVisible = false
        binding.tvUpdateFrequency.isVisible = false
    }

    /**
     * Receives the selected item's subtitle, for example the wrapped "65%".
     */
    override fun setTotalPercentText(percent: String) {
        binding.totalTextView.text = percent
        binding.totalTextView.isVisible = true
    }

    override fun setTotalText() {
        binding.totalTextView.isVisible = false
    }

    /**
     * Ids 0 and 1 equal the list positions, which row-index selection depends on.
     */
    private fun createPerformanceItems(
        result: FundTradingPerformance.TradingPerformance
    ): List<PerformanceItem> {
        return listOf(
            PerformanceItem(
                id = 0,
                value = result.profitPercentage.toFloat(),
                title = context.getString(R.string.fund_details_statistics_performance_profitable_orders),
                subtitle = bidiFormatter.unicodeWrap("${result.profitPercentage}%"),
                color = context.colorThemed(R.attr.colorSuccess)
            ),
            PerformanceItem(
                id = 1,
                value = result.lossPercentage.toFloat(),
                title = context.getString(R.string.fund_details_statistics_performance_unprofitable_orders),
                subtitle = bidiFormatter.unicodeWrap("${result.lossPercentage}%"),
                color = context.colorThemed(R.attr.colorDarkGrey)
            )
        )
    }

    // Touches on the chart select a slice; in items touch mode the legend row under the finger selects its slice.
    private class PerformanceTouchListener(
        context: Context,
        private val detailView: PerformanceDetailView
    ) : TapConfirmingTouchListener(context) {

        /**
         * Records whether the last touch on the chart hit a slice, so a later drag off the chart
         * can clear it.
         */
        private var isSegmetSelected: Boolean = false

        override fun onTapConfirmed() {
            detailView.isItemsTouchMode = true
        }

        override fun onTouchEvent(v: View, event: MotionEvent): Boolean {
            // Inside the chart, the slice under the finger is selected, or -1 if there is none,
            // which clears the selection; the return value reports whether a slice was hit.
            if (detailView.binding.pieChartView.contains(event)) {
                val selectedItem = detailView.binding.pieChartView.getSelectedItem(event)
                detailView.binding.pieChartView.setSelectedItem(selectedItem)
                isSegmetSelected = selectedItem != -1
                return isSegmetSelected
            }
            // Outside items touch mode, dragging off the chart after choosing a slice clears the
            // selection.
            if (!detailView.isItemsTouchMode && isSegmetSelected && event.actionMasked == MotionEvent.ACTION_MOVE) {
                detailView.binding.pieChartView.setSelectedItem(-1)
            }
            if (detailView.isItemsTouchMode) {
                // DOWN and MOVE pick the index of the row under the finger, or -1 if no row is
                // under it; any other action, such as UP or CANCEL, leaves items touch mode and
                // clears the selection.
                val selectedItem = when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        detailView.itemHolders.indexOfFirst { it.view.contains(event, detailView.boundsHolder) }
                    }
                    else -> {
                        detailView.isItemsTouchMode = false
                        -1
                    }
                }
                detailView.binding.pieChartView.setSelectedItem(selectedItem)
            }
            return true
        }
    }
}
