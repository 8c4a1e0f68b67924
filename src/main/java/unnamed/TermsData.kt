/*
 * Gson-mapped terms payload holding one TermsDetailsData each under the pm, investor and quiz
 * keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TermsData(
    @SerializedName("pm")
    val pm: TermsDetailsData,
    @SerializedName("investor")
    val investor: TermsDetailsData,
    @SerializedName("quiz")
    val quiz: TermsDetailsData
)
