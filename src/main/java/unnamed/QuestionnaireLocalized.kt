/*
 * Holds a list of questionnaire questions as a single value.
 */
package unnamed

data class QuestionnaireLocalized(
    val questions: List<Questionnaire.Question>
)
