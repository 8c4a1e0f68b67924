/*
 * Gson request body carrying the refresh token under the key refresh_token.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SignOutRequest(
    @SerializedName("refresh_token")
    val refreshToken: String
)
