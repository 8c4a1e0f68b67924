/*
 * Gson model whose totals hold active and stopped counts.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TotalsResponse (
    @SerializedName("totals")
    val totals: Totals
) : BaseResponse<Investment2>() {

    /**
     * Absent counts stay zero.
     */
    class Totals(@SerializedName("active") val active : Int = 0,
                 @SerializedName("stopped") val stopped : Int = 0
    )
}
