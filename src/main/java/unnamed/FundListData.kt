/*
 * Gson maps this fund list response, adding counts of open and archived funds read from the JSON
 * totals object.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class FundListData(
    @SerializedName("totals")
    val totals: FundListTotalsData
) : BaseResponse<FundData>() {
    data class FundListTotalsData(
        @SerializedName("open")
        val open: Long,
        @SerializedName("archived")
        val archived: Long
    )
}
