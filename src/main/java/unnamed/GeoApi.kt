/*
 * Retrofit API that fetches the current country as a one-shot Rx Single from the relative path
 * "json".
 */
package unnamed

import com.google.gson.annotations.SerializedName
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface GeoApi {
    @GET("json")
    fun getCurrentCountry(): Single<LocationData>

    /**
     * Gson maps "country" to name and "countryCode" to alpha2Code.
     */
    data class LocationData(
        @SerializedName("country")
        val name: String,
        @SerializedName("countryCode")
        val alpha2Code: String
    )
}
