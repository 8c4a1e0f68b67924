/*
 * Models a news list response parsed with Gson. It holds the items, an unread counter and an
 * overall total. Each item's creation time is read through a UTC date adapter, and its read flag
 * maps from the JSON key is_read.
 */
package unnamed

import com.miralio.investor.data.utils.GsonUtils
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date

data class ApiNewsList(
    val result: List<ApiNewsListItem>,

    val totals: ApiNewsCount,

    val total: Int
) {

    data class ApiNewsListItem(
        val id: Int,

        @JsonAdapter(GsonUtils.GsonUtcDateAdapter::class)
        val created: Date?,

        val title: String,

        val subtitle: String?,

        val body: String?,

        @SerializedName("is_read")
        val isRead: Boolean,

        val images: List<String>
    )

    data class ApiNewsCount(
        val unread: Int
    )
}
