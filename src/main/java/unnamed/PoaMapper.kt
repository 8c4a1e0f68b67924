/*
 * Converts PoaAgreeDetailsData to PoaAgreeDetails, carrying over only poaId.
 */
package unnamed

object PoaMapper {

    fun mapTo(from: PoaAgreeDetailsData) = PoaAgreeDetails(
        poaId = from.poaId
    )
}
