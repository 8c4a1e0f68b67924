package unnamed

import com.google.gson.annotations.SerializedName

/** The AppsFlyer ids an install is attributed by; partner data (PartnerData) adds to it. */
open class AttributionData(
    @SerializedName("appsflyer_id") val appsflyerId: String,
    @SerializedName("appsflyer_app_id") val appsflyerAppId: String
)
