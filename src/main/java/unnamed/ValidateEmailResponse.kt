/*
 * Gson response that carries a single exists flag for an email check.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ValidateEmailResponse(@SerializedName("exists") val exists: Boolean)
