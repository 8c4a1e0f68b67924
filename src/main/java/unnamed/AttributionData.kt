package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The AppsFlyer ids of this install, kept with the attribution data.
 */
open class AttributionData(
    @SerializedName("appsflyer_id") val appsflyerId: String,
    @SerializedName("appsflyer_app_id") val appsflyerAppId: String
)
