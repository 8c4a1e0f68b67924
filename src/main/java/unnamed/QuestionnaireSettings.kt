/*
 * Gson-mapped questionnaire configuration: questions, each with a summary and answers, plus a
 * two-level string map. Gson fills fields by reflection, so a field missing from the JSON can
 * arrive as null even when its Kotlin type is non-null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class QuestionnaireSettings(

    @SerializedName("questions")
    val questions: List<Question>,

    @SerializedName("strings")
    val strings: Map<String, Map<String, String>>

) {

    data class Question(

        @SerializedName("value")
        val value: String,

        @SerializedName("summary")
        val summary: String,

        @SerializedName("answers")
        val answers: List<Answer>

    )

    /**
     * Only message is declared nullable, so answers may leave it out.
     */
    data class Answer(

        @SerializedName("value")
        val value: String,

        @SerializedName("clue")
        val clue: Boolean,

        @SerializedName("message")
        val message: String?

    )

}
