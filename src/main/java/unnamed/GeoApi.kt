package unnamed

import com.google.gson.annotations.SerializedName
import io.reactivex.rxjava3.core.Single as gb3
import retrofit2.http.GET as f51

interface GeoApi {
    @f51("json")
    fun getCurrentCountry(): gb3<LocationData>

    data class LocationData(
        @SerializedName("country")
        val name: String,
        @SerializedName("countryCode")
        val alpha2Code: String
    )
}
