package unnamed

import com.google.gson.annotations.SerializedName
import java.util.Date

/** The user's access to a fund: state of the join request and its dates. */
data class FundAccess2(
    @SerializedName("state") val state: String,
    @SerializedName("requested_at") val requestedAt: Date?,
    @SerializedName("replied_at") val repliedAt: Date?
)
