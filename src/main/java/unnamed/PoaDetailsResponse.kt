/*
 * Gson maps each field by its SerializedName key; trader is a nested object and date becomes
 * java.util.Date.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.Date

/** Answer of pmi/funds/{id}/poa/: the power of attorney to sign for a fund. */
data class PoaDetailsResponse(
    @SerializedName("trader") val trader: PoaTrader,
    @SerializedName("document") val document: String,
    @SerializedName("date") val date: Date
) {
    /**
     * Only name is read from the trader object.
     */
    data class PoaTrader(@SerializedName("name") val name: String)
}
