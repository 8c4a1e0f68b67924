/*
 * Value type pairing a trader's name with a document string and date.
 */
package unnamed

import java.util.Date

data class PoaDetails(
    val trader: TraderPoa,
    val document: String,
    val date: Date
) {
    data class TraderPoa(
        val name: String
    )
}
