/*
 * Binds one order into an expandable list row and opens or closes its details panel when the row
 * is tapped. The expand state is not kept in a field: the click handler reads it from the details
 * view's visibility, animateExpand flips it, and the listener is told the new value. onBind fills
 * the labels through CoefficientFormatter and FormatUtils. It also chooses which duration and
 * copy-coefficient views to show, based on the order and on the allocation type fixed at
 * construction.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.view.isVisible
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.miralio.investor.R
import com.miralio.investor.presentation.utils.DateFormatUtils

class OrderHistoryViewHolder(
    private val binding: OrderItemBinding,
    listener: OrderExpandListener,
    private val allocationType: AllocationType
) : BaseViewHolder<Order?, OrderExpandListener>(binding.root) {

    init {
        with(binding) {
            clickArea.setOnClickListener {
                // The new state is the inverse of what is shown now, so a hidden panel means this
                // tap expands it.
                val expanded = !detailsView.isVisible
                animateExpand(expanded)
                listener.onOrderExpand(expanded)
            }
        }
    }

    override fun onBind(item: Order?) {
        // A null item returns at once and leaves every view as the previous bind set it.
        if (item == null) return
        val context = itemView.context
        with(binding) {
            ivBuySell.setBackgroundResource(
                when (item.type) {
                    OrderType.BUY -> R.drawable.ic_order_buy
                    OrderType.SELL -> R.drawable.ic_order_sell
                    OrderType.UNKNOWN -> R.drawable.ic_order_unknown
                }
            )
            viewSymbol.symbol = item.instrument
            tvOperation.text = CoefficientFormatter.tradeTypeLabel(context, item.type)
            tvInstrument.text = CoefficientFormatter.orderInstrumentLabel(item)
            tvPnL.text = CoefficientFormatter.orderProfitLabel(context, item)
            tvLot.text = CoefficientFormatter.lotSizeLabel(context, item.size)
            tvOrderId.text = item.orderId.toString()
            tvSwap.text = BidiTextFormatter.getInstance().unicodeWrap(CoefficientFormatter.orderSwapLabel(context, item))
            // The close labels are made visible on every bind even though closeDateTime can be
            // null, as the safe call below shows.
            tvCloseDateLabel.visibility = View.VISIBLE
            tvClosePriceLabel.visibility = View.VISIBLE
            tvClosePrice.visibility = View.VISIBLE
            tvCloseDate.visibility = View.VISIBLE
            tvCloseDate.text = FormatUtils.formatDateFull(item.closeDateTime)
            tvClosePrice.text = CoefficientFormatter.orderClosePriceLabel(item)
            tvOpenDate.text = FormatUtils.formatDateFull(item.openDateTime)
            tvOpenPrice.text = CoefficientFormatter.orderOpenPriceLabel(item)
            // Duration views are hidden first and shown only when this order has a close time and
            // a non-empty duration.
            tvDurationLabel.visibility = View.GONE
            tvDuration.visibility = View.GONE
            item.closeDateTime?.let { closeDateTime ->
                val duration =
                    DateFormatUtils.getFullDurationFromDays(
                        context,
                        item.openDateTime,
                        closeDateTime
                    )
                // An empty result leaves both duration views hidden, as set just above.
                if (duration.isNotEmpty()) {
                    tvDuration.text = duration
                    tvDurationLabel.visibility = View.VISIBLE
                    tvDuration.visibility = View.VISIBLE
                }
            }
            // The copy coefficient is shown for every allocation type except equity allocation;
            // these are never hidden again once shown.
            if (allocationType != AllocationType.EQUITY_ALLOCATION) {
                tvCopyCoefficient.visibility = View.VISIBLE
                tvCopyCoefficientLabel.visibility = View.VISIBLE
                tvCopyCoefficient.text = CoefficientFormatter.formatPrice(item.coefficient, null)
            }
        }
    }

    private fun animateExpand(expand: Boolean) {
        // The fade and bounds transition runs only above API 23 (M). On M and below the panel just
        // switches visibility without animation, while the arrow rotation still runs.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            val transition = TransitionSet()
            val fade = Fade().apply {
                duration = 200
                interpolator = DecelerateInterpolator()
            }
            transition.addTransition(fade)
            val changeBounds = ChangeBounds().apply {
                // ChangeBounds targets only detailsView, while the fade has no target and so
                // applies to every view that changes under root.
                addTarget(binding.detailsView)
            }
            transition.addTransition(changeBounds)
            // beginDelayedTransition must be called before the visibility change below so that the
            // next layout pass is animated.
            TransitionManager.beginDelayedTransition(binding.root, transition)
        }
        binding.detailsView.isVisible = expand
        // 180 degrees turns the toggle icon the other way while expanded, and 0 restores it when
        // collapsed.
        val rotate = if (expand) 180f else 0f
        binding.ivToggle
            .animate()
            .rotation(rotate)
            .setDuration(300)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }
}
