/*
 * Gson-mapped account record; each property reads the JSON key named in its SerializedName, so
 * user_uid fills userId, and the balance is held as a BigDecimal.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

data class UserAccountData(
    @SerializedName("id") val id: Long,
    @SerializedName("user_uid") val userId: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("created") val created: Date,
    @SerializedName("balance") val balance: BigDecimal
)
