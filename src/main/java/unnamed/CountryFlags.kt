/*
 * Lowercases with the root locale so the path never depends on device language; "DE" maps to
 * flags/de.png.
 */
package unnamed

import java.util.Locale

object CountryFlags {
    /** The flag image of a country, looked up by its two-letter code among the app's assets. */
    fun flagContentUriString(alpha2code: String): String =
        "file:///android_asset/flags/${alpha2code.lowercase(Locale.ROOT)}.png"
}
