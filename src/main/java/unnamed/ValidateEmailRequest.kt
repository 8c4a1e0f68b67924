package unnamed

import com.google.gson.annotations.SerializedName

/** Body of POST registration/validate-email/. */
data class ValidateEmailRequest(@SerializedName("email") val email: String)
