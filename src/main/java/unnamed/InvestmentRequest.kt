/*
 * Gson-serialized investment request; commission is written under the JSON key commissions, the
 * other fields as fund_id and amount.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class InvestmentRequest(
    @SerializedName("fund_id") val fundId: Long,
    @SerializedName("amount") val amount: BigDecimal,
    @SerializedName("commissions") val commission: List<Commission2>
)
