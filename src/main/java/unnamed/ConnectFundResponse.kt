/*
 * Holds the fund id that Gson reads from the JSON field fund_id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ConnectFundResponse(
    @SerializedName("fund_id") val id: Long
)
