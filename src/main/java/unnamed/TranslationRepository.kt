package unnamed

import io.reactivex.rxjava3.core.Single

/**
 * Each call emits a single translated string for the given language.
 */
interface TranslationRepository {
    fun getDescriptionTranslation(id: Long, description: String, language: String): Single<String>
    fun getTraderBioTranslation(traderUuid: String, bio: String, language: String): Single<String>
}

/** The name the fund overview gives this repository. */
typealias LocalizationRepository = TranslationRepository
