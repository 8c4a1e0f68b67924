/*
 * Request body that Gson serializes with the refresh token under refresh_token.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
    @SerializedName("refresh_token") val refreshToken: String
)
