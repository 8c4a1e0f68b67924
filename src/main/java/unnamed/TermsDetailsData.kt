/*
 * Gson model for terms details: an optional link and a signed flag.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TermsDetailsData(
    @SerializedName("link")
    val link: String?,
    @SerializedName("signed")
    val signed: Boolean
)
