/*
 * Maps the three terms blocks of the profile, each to a Quiz with its link and signed flag.
 */
package com.miralio.investor.data.rest.mapper

import unnamed.Mapper
import unnamed.Quiz
import unnamed.TermsConfig
import unnamed.TermsData
import unnamed.TermsDetailsData

/** The terms block of the profile: API data to the domain model. */
object TermsMapper : Mapper<TermsData, TermsConfig> {
    override fun mapTo(from: TermsData) = TermsConfig(quiz(from.pm), quiz(from.investor), quiz(from.quiz))

    /**
     * A block the server left out stays null instead of becoming an empty Quiz.
     */
    private fun quiz(from: TermsDetailsData?) = from?.let { Quiz(it.link, it.signed) }
}
