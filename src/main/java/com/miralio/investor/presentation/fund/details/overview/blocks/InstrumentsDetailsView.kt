/*
 * Shows a pie chart of instruments alongside a list of rows, switching between loading, empty,
 * error and loaded states. setItems builds the row holders and the chart slices from the same list
 * in the same order, so holder index i and slice i describe one item. init installs
 * InstrumentsTouchListener, which reads binding, boundsHolder, gestureDetector and itemHolders
 * directly. Single taps on a row go through gestureDetector to onHolderClicked and then to
 * viewCallback, so clicks do nothing until setViewCallback is called.
 */
package com.miralio.investor.presentation.fund.details.overview.blocks

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.miralio.investor.R
import com.miralio.investor.charts.PieChartView
import com.miralio.investor.presentation.extensions.contains
import unnamed.ItemTradingInstrumentBinding
import unnamed.ViewInstrumentsBinding
import unnamed.colorThemed
import unnamed.dpToPxFloat
import unnamed.drawable
import unnamed.setDebounceClickListener

internal class InstrumentsDetailsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TradingStatisticsAbstractView(context, attributeSet, defStyleAttr) {
    /**
     * Kept in the same order as the chart slices; the touch listener uses a holder's index as its
     * slice index.
     */
    override val itemHolders = mutableListOf<InstrumentItemHolder>()
    // used by InstrumentsTouchListener
    @Suppress("MemberVisibilityCanBePrivate")
    internal val boundsHolder = Rect()
    /**
     * A single slice with id -1 and weight 1 draws a full grey ring when there is no data; the
     * loading, empty and error states all share it.
     */
    private val emptyChartItemsList = listOf(
        PieChartView.SliceItem(-1, 1f, context.colorThemed(R.attr.colorLightGrey))
    )
    // used by InstrumentsTouchListener
    @Suppress("MemberVisibilityCanBePrivate")
    internal val gestureDetector: GestureDetector

    // used by InstrumentsTouchListener
    @Suppress("MemberVisibilityCanBePrivate")
    internal val binding = ViewInstrumentsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stored so setTotalText can redraw the count later without arguments.
     */
    private var total: Int = 0
    private var viewCallback: InstrumentsViewCallback? = null

    init {
        binding.pieChartView.setCallback(pieChartCallback)
        binding.pieChartView.items = emptyChartItemsList
        binding.tryAgainTextView.setDebounceClickListener { viewCallback?.onTryAgainClicked() }
        // On tap-up, the first row whose view contains the point is clicked, with boundsHolder
        // reused as a scratch Rect; later matches are skipped.
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                for (i in itemHolders.indices) {
                    if (itemHolders[i].view.contains(e, boundsHolder)) {
                        onHolderClicked(itemHolders[i])
                        break
                    }
                }

                return super.onSingleTapUp(e)
            }
        })

        // Set after binding and gestureDetector are initialised, because the listener reads both
        // through this view.
        setOnTouchListener(InstrumentsTouchListener(context, this))
    }

    /**
     * "Other" rows report their subtitle and symbols, but nothing happens if symbols is null;
     * plain rows report only the subtitle. Items that are not InstrumentItem are ignored.
     */
    private fun onHolderClicked(itemHolder: InstrumentItemHolder) {
        val item = itemHolder.item
        if (item is InstrumentItem) {
            if (item.isOther) {
                item.symbols?.also { symbols ->
                    viewCallback?.onOtherInstrumentsClicked(item.subtitle, symbols)
                }
            } else {
                viewCallback?.onInstrumentClicked(item.subtitle)
            }
        }
    }


    /**
     * Only the chart and legend stub fade; the rows and texts keep full alpha.
     */
    override fun setAnimationAlpha(alpha: Float) {
        binding.pieChartView.alpha = alpha
        binding.legendStubView.alpha = alpha
    }

    /**
     * Same as the error state but with the no-history text and no retry link.
     */
    override fun setEmptyState() {
        binding.pieChartView.items = emptyChartItemsList
        binding.pieChartView.animateAppearance = false
        binding.legendStubView.isVisible = true
        binding.totalTextView.isGone = true
        binding.tryAgainTextView.isGone = true
        binding.centerTextView.isVisible = true
        binding.centerTextView.text = context.getString(R.string.fund_details_statistics_instruments_no_history_closed)
        binding.tvUpdateFrequency.isGone = true
    }

    /**
     * Only this state shows the retry link, which calls onTryAgainClicked.
     */
    override fun setErrorState() {
        binding.pieChartView.items = emptyChartItemsList
        binding.pieChartView.animateAppearance = false
        binding.legendStubView.isVisible = true
        binding.totalTextView.isGone = true
        binding.tryAgainTextView.isVisible = true
        binding.centerTextView.isVisible = true
        binding.centerTextView.text = context.getString(R.string.fund_details_statistics_instruments_error)
        binding.tvUpdateFrequency.isGone = true
    }

    fun setItems(
        items: List<InstrumentItem>,
        total: Int
    ) {
        this.total = total

        binding.pieChartView.animateAppearance = true
        binding.pieChartView.animateSweepAngle()
        binding.legendStubView.isGone = true
        binding.tryAgainTextView.isGone = true
        binding.centerTextView.isGone = true
        binding.tvUpdateFrequency.isVisible = true

        // Removes only the previous holders' views, so any other children of llItems stay, then
        // clears the list so indices restart at 0.
        itemHolders.forEach { binding.llItems.removeView(it.view) }
        itemHolders.clear()
        items.forEach { item ->
            val itemHolder = InstrumentItemHolder(context, item)
            itemHolders.add(itemHolder)
            binding.llItems.addView(itemHolder.view)
        }

        // Each slice takes its id, value and colour from the matching item, so slices and rows
        // stay index-aligned.
        val chartItemsList = items.map { PieChartView.SliceItem(it.id, it.value, it.color) }
        setTotalText()
        binding.pieChartView.items = chartItemsList
    }

    /**
     * Unlike the empty and error states, the centre text is hidden as well.
     */
    override fun setLoadingState() {
        binding.pieChartView.items = emptyChartItemsList
        binding.pieChartView.animateAppearance = false
        binding.legendStubView.isVisible = true
        binding.totalTextView.isGone = true
        binding.tryAgainTextView.isGone = true
        binding.centerTextView.isGone = true
        binding.tvUpdateFrequency.isGone = true
    }

    /**
     * Shows the given text whatever total is, until setTotalText runs again.
     */
    override fun setTotalPercentText(percent: String) {
        binding.totalTextView.text = percent
        binding.totalTextView.isVisible = true
    }

    override fun setTotalText() {
        binding.totalTextView.text = context.getString(R.string.fund_details_statistics_instruments_total, total)
        // With total 0 or 1 the label is hidden; with total 3 it shows the total string formatted
        // with 3.
        binding.totalTextView.isGone = total <= 1
    }

    fun setViewCallback(viewCallback: InstrumentsViewCallback) {
        this.viewCallback = viewCallback
    }

    /**
     * The row is inflated without a parent; setItems attaches it to llItems. The highlight
     * drawable is loaded once per row.
     */
    internal class InstrumentItemHolder(context: Context, item: InstrumentItem) : ItemHolder(item) {
        private val binding = ItemTradingInstrumentBinding.inflate(LayoutInflater.from(context))
        private val highlightDrawable = context.drawable(R.drawable.bg_trading_instrument_highlighted)

        val view: View
            get() = binding.root


        init {
            binding.itemTradingInstrumentTitle.setText(item.title)
            val bulletDrawable = context.drawable(R.drawable.circle_6dp)?.apply {
                // SRC_IN tints the bullet with the item colour, so it matches that item's slice.
                colorFilter = PorterDuffColorFilter(item.color, PorterDuff.Mode.SRC_IN)
            }
            // 0 means no end icon, so no drawable lookup is made.
            val endIconDrawable =  if (item.titleDrawableEndRes == 0) {
                null
            } else {
                context.drawable(item.titleDrawableEndRes)
            }
            binding.itemTradingInstrumentTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                bulletDrawable,
                null,
                endIconDrawable,
                null
            )
            binding.itemTradingInstrumentSubtitle.setText(item.subtitle)
        }
        override fun setSelected(isHighLighted: Boolean) {
            binding.root.background = if (isHighLighted) {
                highlightDrawable
            } else {
                null
            }

            // Highlighted rows get a 12dp elevation; unhighlighted rows lose both the background
            // and the elevation.
            binding.root.elevation = if (isHighLighted) binding.root.context.dpToPxFloat(12f) else 0f
        }

        override fun setTransparent(isTransparent: Boolean) {
            // Transparent rows are drawn at 60% opacity.
            view.alpha = if (isTransparent) 0.6f else 1f
        }
    }

    /**
     * symbols is only read when isOther is true, and must be non-null for the click to be
     * reported.
     */
    internal class InstrumentItem(
        id: Int,
        value: Float,
        title: CharSequence,
        subtitle: String,
        color: Int = Color.BLACK,
        val symbols: List<String>? = null,
        val isOther: Boolean = false,
        @DrawableRes val titleDrawableEndRes: Int = 0
    ) : TradingStatisticsAbstractView.StatisticsItem(id, value, title, subtitle, color)

    interface InstrumentsViewCallback {
        fun onInstrumentClicked(subtitle: String)
        fun onOtherInstrumentsClicked(subtitle: String, symbols: List<String>)
        fun onTryAgainClicked()
    }
}
