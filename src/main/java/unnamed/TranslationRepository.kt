package unnamed

/**
 * Each call emits a single translated string for the given language.
 */
interface TranslationRepository {
    fun getDescriptionTranslation(id: Long, description: String, language: String): Single<String>
    fun getTraderBioTranslation(traderUuid: String, bio: String, language: String): Single<String>
}
