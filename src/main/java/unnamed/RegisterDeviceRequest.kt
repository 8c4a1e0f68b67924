package unnamed

import com.google.gson.annotations.SerializedName

/** Body of POST pmi/devices/: the push token of this device; timezone in seconds east of UTC. */
data class RegisterDeviceRequest(
    @SerializedName("firebase_id") val firebaseId: String,
    @SerializedName("token") val token: String,
    @SerializedName("language") val language: String,
    @SerializedName("timezone") val timezone: Int
)
