package unnamed

/** The questionnaire's questions with their texts in the user's language (QuestionnaireTranslator). */
data class LocalizedQuestionnaire(val questions: List<Questionnaire.Question>)
