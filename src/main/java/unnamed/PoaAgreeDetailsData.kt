/*
 * Gson model for the POA consent response, holding the poa_id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PoaAgreeDetailsData(
    @SerializedName("poa_id") val poaId: Long
)
