package unnamed

import com.google.gson.annotations.SerializedName

/** Why an action on a fund (e.g. invest, join) is not open to the user. */
data class Restriction(
    @SerializedName("action") val action: String,
    @SerializedName("reason") val reason: String?
)
