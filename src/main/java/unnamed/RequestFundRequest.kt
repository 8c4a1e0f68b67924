/*
 * Gson request body whose poa_consent defaults to true.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RequestFundRequest(
    @SerializedName("poa_consent")
    val consent: Boolean = true
)
