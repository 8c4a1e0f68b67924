package unnamed

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class QuestionnaireTranslatorTest {

    private val questionnaire = Questionnaire(
        questions = listOf(
            Questionnaire.Question("q1", "s1", listOf(Questionnaire.Answer("a1", clue = true, message = "m1")))
        ),
        strings = mapOf(
            "q1" to mapOf("pt-BR" to "q pt-BR", "pt" to "q pt", "en" to "q en"),
            "s1" to mapOf("es" to "s es", "en" to "s en"),
            "a1" to mapOf("en" to "a en"),
            "m1" to mapOf("en" to "m en")
        )
    )

    @Test
    fun textsFallBackFromFullTagToLanguageToEnglish() {
        val question = QuestionnaireTranslator.translateQuestions(questionnaire, Locale.forLanguageTag("pt-BR")).questions.single()
        assertEquals("q pt-BR", question.value)
        assertEquals("s en", question.summary)
        assertEquals(Questionnaire.Answer("a en", clue = true, message = "m en"), question.answers.single())
        assertEquals("q pt", QuestionnaireTranslator.translateQuestions(questionnaire, Locale.forLanguageTag("pt-PT")).questions.single().value)
    }
}
