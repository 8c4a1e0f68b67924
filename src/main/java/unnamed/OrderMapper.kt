/*
 * Maps field by field, parsing type through OrderType.from and mapping reopenedFrom recursively,
 * so a chain of any length converts.
 */
package unnamed

/** The orders of the API to the domain model. */
object OrderMapper : Mapper<OrderData, Order> {
    override fun mapTo(from: OrderData): Order = Order(
        from.orderId, OrderType.from(from.type), from.instrument, from.size, from.openPrice, from.openDateTime, from.closePrice,
        from.closeDateTime, from.coefficient, from.swap, from.profit, from.reopenedFrom?.let { mapTo(it) }
    )
}
