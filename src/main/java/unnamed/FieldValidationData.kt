/*
 * Gson model for one field validation entry; all three properties are nullable, so keys missing
 * from the JSON stay null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FieldValidationData(
    @SerializedName("code") val code: String?,
    @SerializedName("field") val field: String?,
    @SerializedName("message") val message: String?
)
