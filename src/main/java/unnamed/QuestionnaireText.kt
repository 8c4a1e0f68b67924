/*
 * Localizes questionnaire text by looking keys up in the questionnaire's strings table. Answers
 * keep their clue and replace value and message with localized strings.
 */
package unnamed

import java.util.Locale

fun Questionnaire.getAnswerText(answer: Questionnaire.Answer, locale: Locale) =
    Questionnaire.Answer(
        value = getString(answer.value, locale),
        message = getString(answer.message, locale),
        clue = answer.clue
    )

/**
 * Lookup order: the compat language tag, then the language (e.g. "pt"), then the lowercased
 * country (e.g. "br"), then "en". A key missing in every case, including a null key, yields an
 * empty string.
 */
fun Questionnaire.getString(key: String?, locale: Locale = Locale.ENGLISH) =
    strings[key]?.get(locale.toLanguageTagCompat())
        ?: strings[key]?.get(locale.language)
        ?: strings[key]?.get(locale.country.lowercase(Locale.getDefault()))
        ?: strings[key]?.get("en").orEmpty()

fun Questionnaire.getSummaryText(question: Questionnaire.Question, locale: Locale) =
    getString(question.summary, locale)
