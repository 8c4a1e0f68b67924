package unnamed

import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class OrderMapperTest {

    private fun order(type: String, reopenedFrom: OrderData? = null) =
        OrderData(1, 1, type, "EURUSD", 0.1f, BigDecimal.ONE, Date(), BigDecimal.TEN, null, 1f, 0f, 0f, reopenedFrom)

    @Test
    fun orderSideIsReadCaseInsensitivelyAndAnythingElseIsUnknown() {
        val mapped = OrderMapper.mapTo(order("BUY", reopenedFrom = order("sell")))

        assertEquals(OrderType.BUY, mapped.type)
        assertEquals(OrderType.SELL, mapped.reopenedFrom?.type)
        assertEquals(OrderType.UNKNOWN, OrderMapper.mapTo(order("buy_limit")).type)
    }
}
