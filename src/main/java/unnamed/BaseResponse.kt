/*
 * Gson model of one page of a list answer; when a key is absent from the JSON, its field keeps the
 * empty list or zero.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** A page of a list answer: the items and the count of all items. */
open class BaseResponse<T> {
    @SerializedName("result")
    val result: List<T> = emptyList()

    @SerializedName("total")
    val total: Int = 0
}
