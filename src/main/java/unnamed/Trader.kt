package unnamed

import com.google.gson.annotations.SerializedName
import java.util.Date

/** The trader of a fund (API model). */
data class Trader(
    @SerializedName("name") val name: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("photo") val photo: String?,
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("bio") val bio: String,
    @SerializedName("contacts") val contacts: String?,
    @SerializedName("registration_date") val registrationDate: Date?,
    @SerializedName("reliability_level") val reliabilityLevel: ReliabilityLevelDto?
)
