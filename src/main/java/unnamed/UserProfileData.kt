/*
 * Gson model of a user profile that maps snake_case JSON keys to Kotlin properties; only the two
 * name fields are nullable and default to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UserProfileData(
    @SerializedName("user_uid")
    val userId: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("country")
    val country: String,
    @SerializedName("kyc")
    val kyc: KycData,
    @SerializedName("agreement")
    val agreement: String,
    @SerializedName("terms")
    val terms: TermsData
)
