package unnamed

import com.google.gson.annotations.SerializedName

/** The passcode key encrypted by the fingerprint key (Base64) and the cipher's IV (Base64), kept encrypted on disk. */
data class BiometryData(
    @SerializedName("key") val key: String,
    @SerializedName("iv") val iv: String
)
