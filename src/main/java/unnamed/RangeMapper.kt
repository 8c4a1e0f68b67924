package unnamed

object RangeMapper {

    fun mapTo(from: FundBoundsResponse) = FundBounds(
        min = from.min,
        max = from.max
    )

}
