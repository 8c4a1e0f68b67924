/*
 * Carries just a poaId, compared and hashed by that value.
 */
package unnamed

data class PoaAgreeDetails(
    val poaId: Long
)
