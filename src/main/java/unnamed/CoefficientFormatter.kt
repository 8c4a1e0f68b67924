/*
 * Turns numbers, enums and Order fields into display strings through AmountFormatter and string
 * resources. Numbers go to BigDecimal via their decimal string, then to formatNumber with five
 * decimals for prices and two for everything else; order money gets the usd string appended.
 */
package unnamed

import android.content.Context
import com.miralio.investor.R
import java.math.BigDecimal

/** Display text of the copy coefficient, the allocation type and the fields of an order row. */
object CoefficientFormatter {

    private const val PRICE_SCALE = 5
    private const val AMOUNT_SCALE = 2

    /**
     * Used as an expression, each when must cover every enum constant, so a new AllocationType or
     * OrderType value will not compile until it is mapped here.
     */
    fun formatAllocationType(context: Context, type: AllocationType): String = context.getString(
        when (type) {
            AllocationType.LOT_ALLOCATION -> R.string.allocation_type_lot
            AllocationType.EQUITY_ALLOCATION -> R.string.allocation_type_equity
            AllocationType.UNKNOWN -> R.string.allocation_type_unknown
        }
    )

    /**
     * Going through toString keeps the printed decimal: 0.1f becomes BigDecimal 0.1, not
     * 0.100000001490116…; NaN or infinity makes BigDecimal throw NumberFormatException.
     */
    fun formatCoefficient(value: Number): String = AmountFormatter.formatNumber(BigDecimal(value.toString()), AMOUNT_SCALE, false)

    /** A price with up to five decimals, followed by the currency when one is given. */
    fun formatPrice(price: Number, currency: String?): String =
        AmountFormatter.formatNumber(BigDecimal(price.toString()), PRICE_SCALE, false) + (currency?.let { " $it" } ?: "")

    fun tradeTypeLabel(context: Context, type: OrderType): String = context.getString(
        when (type) {
            OrderType.BUY -> R.string.order_type_buy
            OrderType.SELL -> R.string.order_type_sell
            OrderType.UNKNOWN -> R.string.order_type_unknown
        }
    )

    fun orderInstrumentLabel(order: Order): String = order.instrument

    /**
     * Profit and swap share the usd helper: two decimals, the true flag, a space, then the usd
     * string.
     */
    fun orderProfitLabel(context: Context, order: Order): String = usd(context, order.profit)

    fun orderSwapLabel(context: Context, order: Order): String = usd(context, order.swap)

    /**
     * The formatted size becomes the argument of the order_lot_size format string.
     */
    fun lotSizeLabel(context: Context, size: Float): String =
        context.getString(R.string.order_lot_size, AmountFormatter.formatNumber(size, AMOUNT_SCALE, false))

    /** An open order's close price is the current market price. */
    fun orderCurrentPriceLabel(order: Order): String = formatPrice(order.closePrice, null)

    fun orderOpenPriceLabel(order: Order): String = formatPrice(order.openPrice, null)

    fun orderClosePriceLabel(order: Order): String = formatPrice(order.closePrice, null)

    /**
     * Fills the order_reopened_from format with the order id in string form.
     */
    fun reopenedOrderIdLabel(context: Context, order: Order): String =
        context.getString(R.string.order_reopened_from, order.orderId.toString())

    fun reopenedOrderCloseDateLabel(context: Context, order: Order): String =
        context.getString(R.string.order_reopened_close_date, AmountFormatter.formatDateFull(order.closeDateTime))

    private fun usd(context: Context, amount: Float): String =
        AmountFormatter.formatNumber(amount, AMOUNT_SCALE, true) + " " + context.getString(R.string.usd)
}
