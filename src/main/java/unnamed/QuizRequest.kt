/*
 * Request body carrying the quiz result, serialized by Gson under terms_quiz.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class QuizRequest (
    @SerializedName("terms_quiz")
    val passed: Boolean
)
