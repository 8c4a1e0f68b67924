/*
 * Gives localized country names and the language prefix, both based on the default locale.
 */
package unnamed

import java.util.Locale

object LocaleInfo {
    fun getLocalizedCountryNameByCode(countryCode: String): String {
        return Locale("", countryCode).getDisplayCountry(Locale.getDefault())
    }

    /**
     * Keeps the first two characters of the tag, so "en-US" yields "en".
     */
    fun getLanguage() = Locale.getDefault().toLanguageTag().substring(0, 2)
}
