/*
 * Holds an access and refresh token pair, read by Gson from snake_case JSON keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RefreshTokenData(
    @SerializedName("access_token")
    val accessToken: String,

    @SerializedName("refresh_token")
    val refreshToken: String
)
