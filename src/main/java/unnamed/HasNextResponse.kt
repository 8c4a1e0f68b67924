/*
 * Response holding OrderData plus a has_next paging flag, which defaults to true.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class HasNextResponse @JvmOverloads constructor(@SerializedName("has_next") val hasNext: Boolean = true) : BaseResponse<OrderData>()
