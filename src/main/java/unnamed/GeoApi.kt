package unnamed

import com.google.gson.annotations.SerializedName

interface GeoApi {
    @f51("http://ip-api.com/json")
    fun getCurrentCountry(): gb3<LocationData>

    data class LocationData(
        @SerializedName("country")
        val name: String,
        @SerializedName("countryCode")
        val alpha2Code: String
    )
}
