package unnamed

import com.google.gson.annotations.SerializedName

/** A push subscription of the user (API model), one per channel. */
data class NotificationSubscriptionItem(
    @SerializedName("channel") val channel: String,
    @SerializedName("enabled") val enabled: Boolean
)
