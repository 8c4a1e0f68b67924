/*
 * Matches the code, uppercased with the root locale, against Locale's ISO list; "de" therefore
 * resolves, while "xx" gives an empty string.
 */
package unnamed

import java.util.Locale

object CountryUtils {
    /** The country's name in the device language; blank when the code is not an ISO country. */
    fun getLocalizedCountryNameByCode(alpha2code: String): String {
        val code = alpha2code.uppercase(Locale.ROOT)
        return if (code in Locale.getISOCountries()) Locale("", code).displayCountry else ""
    }
}
