/*
 * Gson-mapped token pair; the access token also reads from a "token" field.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AuthTokenData(

    @SerializedName(value = "access_token", alternate = ["token"])
    val accessToken: String,

    @SerializedName("refresh_token")
    val refreshToken: String,
)
