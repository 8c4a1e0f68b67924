/*
 * Gson request body with an is_read flag that defaults to true.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiUpdateNewsRequest(
    @SerializedName("is_read")
    val isRead: Boolean = true
)
