package unnamed

import com.google.gson.annotations.SerializedName

/** Answer of pmi/funds/{id}/trading-instruments/: the top instruments and their shares. */
data class AllocationResponse(
    @SerializedName("total") val total: Int,
    @SerializedName("result") val result: List<AllocationEntry>
)
