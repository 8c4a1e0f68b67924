package unnamed

import com.google.gson.annotations.SerializedName

/** Body of POST auth/signin/. */
data class SignInRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String
)
