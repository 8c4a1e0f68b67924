/*
 * Holds the partner identifiers sent as JSON, with platform and OS fields that default to fixed
 * values. Equality is by value over all four fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

open class BasePartnerData(
    @SerializedName("appsflyer_id") val appsflyerId: String,
    @SerializedName("appsflyer_app_id") val appsflyerAppId: String,
    @SerializedName("app_platform") val appPlatform: String = "money_management",
    @SerializedName("device_os") val os: String = "android",
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using is means an instance of a subclass never equals a
        // plain BasePartnerData, which keeps equals symmetric for this open class.
        if (javaClass != other?.javaClass) return false

        other as BasePartnerData

        if (appsflyerId != other.appsflyerId) return false
        if (appsflyerAppId != other.appsflyerAppId) return false
        if (appPlatform != other.appPlatform) return false
        if (os != other.os) return false

        return true
    }

    override fun hashCode(): Int {
        var result = appsflyerId.hashCode()
        result = 31 * result + appsflyerAppId.hashCode()
        result = 31 * result + appPlatform.hashCode()
        result = 31 * result + os.hashCode()
        return result
    }
}
