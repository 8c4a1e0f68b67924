/*
 * Registration body for Gson: the email is sent under the login key, while language, country and
 * partner can be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RegistrationRequest(
    @SerializedName("login") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("language") val language: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("partner") val partnerData: PartnerData?
)
