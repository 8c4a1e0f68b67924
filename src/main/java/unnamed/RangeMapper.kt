/*
 * Copies min and max from FundBoundsData into a FundBounds.
 */
package unnamed

object RangeMapper {

    fun mapTo(from: FundBoundsData) = FundBounds(
        min = from.min,
        max = from.max
    )

}
