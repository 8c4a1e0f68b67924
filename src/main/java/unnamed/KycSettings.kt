/*
 * Gson-mapped KYC settings holding four URLs, each read from the snake_case JSON key named in its
 * annotation.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class KycSettings(
    @SerializedName("url_web") val urlWeb: String,
    @SerializedName("url_frame") val urlFrame: String,
    @SerializedName("url_support") val urlSupport: String,
    @SerializedName("url_approved_callback") val urlApprovedCallback: String
)
