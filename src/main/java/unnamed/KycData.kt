/*
 * Gson model of a user's verification and deposit state, read from snake_case JSON keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.Date

data class KycData(
    @SerializedName("is_phone_verified")
    val isPhoneVerified: Boolean,
    @SerializedName("is_email_verified")
    val isEmailVerified: Boolean,
    @SerializedName("personal_info_status")
    val personalInfoStatus: String,
    @SerializedName("poi_status")
    val poiStatus: String,
    @SerializedName("por_status")
    val porStatus: String,
    @SerializedName("has_deposit")
    val hasDeposit: Boolean,
    @SerializedName("has_economic_profile")
    val hasEconomicProfile: Boolean,
    @SerializedName("available_deposit_amount")
    val availableDepositAmount: Int?,
    @SerializedName("max_deposit_amount")
    val maxDepositAmount: Int?,
    @SerializedName("grace_period_status")
    val gracePeriodStatus: String,
    @SerializedName("grace_period_end_date")
    val gracePeriodEndDate: Date?,
    @SerializedName("grace_period_days_left")
    val gracePeriodDaysLeft: Int?,
)
