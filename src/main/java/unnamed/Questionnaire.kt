package unnamed

/**
 * Анкета.
 *
 * @property questions Вопросы.
 * @property strings Строки анкеты.
 */
data class Questionnaire(
    val questions: List<Question>,
    val strings: Map<String, Map<String, String>>
) {

    /** Вопрос анкеты. */
    data class Question(
        val value: String,
        val summary: String,
        /** Варианты ответов. */
        val answers: List<Answer>
    )

    /**
     * Ответ на вопрос анкеты.
     */
    data class Answer(
        val value: String,
        val clue: Boolean,
        val message: String?
    )
}
