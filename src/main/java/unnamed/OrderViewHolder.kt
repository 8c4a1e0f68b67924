/*
 * Binds one Order into a list row and lets the user expand or collapse its details panel. A tap on
 * the click area reads the details view's visibility to pick the direction, animates the change,
 * then tells the OrderExpandListener. onBind fills the labels from the order through
 * CoefficientFormatter and the date helpers.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import com.miralio.investor.R
import com.miralio.investor.presentation.utils.DateFormatUtils
import java.util.Date

class OrderViewHolder(
    private val binding: OrderItemBinding,
    listener: OrderExpandListener
) : BaseViewHolder<Order?, OrderExpandListener>(binding.root) {

    init {
        binding.clickArea.setOnClickListener {
            // No expand flag is kept on the item, and the current visibility is the only state, so
            // VISIBLE means this tap collapses the panel.
            val isExpanding = binding.detailsView.visibility != View.VISIBLE
            animateExpand(isExpanding)
            listener.onOrderExpand(isExpanding)
        }
    }

    private fun animateExpand(isExpanding: Boolean) {
        // Transitions run only above API 23; on older versions the panel snaps to its new
        // visibility, while the arrow still rotates.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            val transitionSet = TransitionSet()
            val fadeTransition: Transition = Fade()
            fadeTransition.duration = 200L
            fadeTransition.interpolator = DecelerateInterpolator()
            transitionSet.addTransition(fadeTransition)

            // ChangeBounds is limited to the details view, while the fade has no target and so
            // applies to any view in the root that appears or disappears.
            val transition: Transition = ChangeBounds()
            transition.addTarget(binding.detailsView)
            transitionSet.addTransition(transition)

            // This must run before the visibility change below so the transition captures the
            // start state and animates to the new layout.
            TransitionManager.beginDelayedTransition(binding.root, transitionSet)
        }

        binding.detailsView.visibility = if (isExpanding) View.VISIBLE else View.GONE

        // The toggle turns to 180 degrees when expanding and back to 0 when collapsing, over 300
        // ms, longer than the 200 ms fade.
        val rotation = if (isExpanding) 180f else 0f
        binding.ivToggle.animate()
            .rotation(rotation)
            .setDuration(300)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    override fun onBind(item: Order?) {
        // A null item leaves every view as the previous bind set it.
        if (item == null) return
        val context = itemView.context
        binding.ivBuySell.setBackgroundResource(
            when (item.type) {
                // The when has no else branch and is used as a value, so a new order type will not
                // compile until it gets a drawable here.
                OrderType.BUY -> R.drawable.ic_order_buy
                OrderType.SELL -> R.drawable.ic_order_sell
                OrderType.UNKNOWN -> R.drawable.ic_order_unknown
            }
        )
        binding.viewSymbol.symbol = item.instrument
        binding.tvOperation.text = CoefficientFormatter.tradeTypeLabel(context, item.type)
        binding.tvInstrument.text = CoefficientFormatter.orderInstrumentLabel(item)
        binding.tvPnL.text = CoefficientFormatter.orderProfitLabel(context, item)

        binding.tvLot.text = CoefficientFormatter.lotSizeLabel(context, item.size)
        binding.tvOrderId.text = item.orderId.toString()
        // Only the swap label goes through BidiTextFormatter's unicodeWrap; the other labels are
        // set exactly as returned.
        binding.tvSwap.text = BidiTextFormatter.getInstance().unicodeWrap(CoefficientFormatter.orderSwapLabel(context, item))
        // These views are made visible on every bind rather than left to the layout's default.
        binding.tvCurrentPriceLabel.visibility = View.VISIBLE
        binding.tvCurrentPrice.visibility = View.VISIBLE
        binding.tvCurrentPrice.text = CoefficientFormatter.orderCurrentPriceLabel(item)

        binding.tvOpenDate.text = FormatUtils.formatDateFull(item.openDateTime)
        binding.tvOpenPrice.text = CoefficientFormatter.orderOpenPriceLabel(item)

        // The duration runs from the open time to the moment of binding, so the shown text stays
        // the same until the row is bound again.
        val duration = DateFormatUtils.getFullDurationFromDays(
            context,
            item.openDateTime, Date()
        )
        binding.tvDuration.visibility = View.VISIBLE
        binding.tvDurationLabel.visibility = View.VISIBLE
        binding.tvDuration.text = duration
        val reopenedFrom = item.reopenedFrom
        // The reopened group is shown for reopened orders and hidden otherwise, so a recycled row
        // does not keep an earlier order's reopened details.
        if (reopenedFrom != null) {
            binding.groupReopened.visibility = View.VISIBLE
            binding.tvOriginalOrderId.text = CoefficientFormatter.reopenedOrderIdLabel(context, reopenedFrom)
            binding.tvReopenedCloseDate.text = CoefficientFormatter.reopenedOrderCloseDateLabel(context, reopenedFrom)
        } else {
            binding.groupReopened.visibility = View.GONE
        }
    }
}
