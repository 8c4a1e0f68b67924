/*
 * Value pairing an investment id with a fund id; toString labels it Investment.
 */
package unnamed

data class Investment3(val id: Long,
                      val fundId: Long) {
    override fun toString(): String = "Investment(id=$id, fundId=$fundId)"
}
