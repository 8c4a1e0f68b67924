/*
 * Maps a FundEntry to Investment3 from its id and its fund data's id.
 */
package unnamed

/** The answer of a new investment to the domain model. */
object Investment3Mapper : Mapper<FundEntry, Investment3> {
    override fun mapTo(from: FundEntry) = Investment3(from.id, from.fundData.id)
}
