/*
 * Gson-mapped partner tracking fields layered on AttributionData, with the two attribution ids
 * passed to the base class. equals and hashCode use only the four fields declared here, so
 * instances that differ only in the base ids compare equal.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PartnerData(
    @SerializedName("track_uid") val trackUid: String? = null,
    @SerializedName("agent_full_path") val agentFullPath: String? = null,
    @SerializedName("agent_timestamp") val agentTimestamp: Long = 0L,
    @SerializedName("agent") val agent: String? = null,
    appsflyerId: String,
    appsflyerAppId: String
) : AttributionData(appsflyerId, appsflyerAppId) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || PartnerData::class != other::class) return false

        other as PartnerData

        if (trackUid != other.trackUid) return false
        if (agentFullPath != other.agentFullPath) return false
        if (agentTimestamp != other.agentTimestamp) return false
        if (agent != other.agent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = trackUid?.hashCode() ?: 0
        result = 31 * result + (agentFullPath?.hashCode() ?: 0)
        // Long.hashCode folds both 32-bit halves of the timestamp into the Int.
        result = 31 * result + agentTimestamp.hashCode()
        result = 31 * result + (agent?.hashCode() ?: 0)
        return result
    }
}
