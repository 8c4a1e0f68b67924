/*
 * Builds a localized copy of a questionnaire by resolving every question's text, summary and
 * answer texts for one locale, keeping question order.
 */
package unnamed

import java.util.Locale

object QuestionnaireTranslator {
    fun translateQuestions(questionnaire: Questionnaire, locale: Locale): LocalizedQuestionnaire {
        val translated = ArrayList<Questionnaire.Question>()
        translated.addAll(questionnaire.questions.map {
            val summaryText = questionnaire.getSummaryText(it, locale)
            val answers = it.answers.map {
                questionnaire.getAnswerText(it, locale)
            }
            // The question's value serves as the key for its localized text.
            val questionText = questionnaire.getString(it.value, locale)
            Questionnaire.Question(questionText, summaryText, answers)
        })
        return LocalizedQuestionnaire(translated)
    }
}
