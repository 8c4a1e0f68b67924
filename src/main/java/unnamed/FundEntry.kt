/*
 * Gson-mapped pair of a numeric id and its nested fund data.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class FundEntry(
    @SerializedName("id") val id: Long,
    @SerializedName("fund") val fundData: FundData
)
