/*
 * Gson-mapped error response with a nullable code and message.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ExceptionBody(
    @SerializedName("code")
    val code: String?,
    @SerializedName("message")
    val message: String?
)
