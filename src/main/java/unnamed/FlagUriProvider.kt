/*
 * Builds the asset URI of a flag image from a country code.
 */
package unnamed

import java.util.Locale

/** Where a country's flag image is found: among the app's assets, named by the country's ISO code. */
object FlagUriProvider {
    /**
     * Locale.ROOT keeps case mapping independent of the device locale: "DE" gives
     * .../flags/de.png.
     */
    fun flagContentUriString(country: String): String =
        "file:///android_asset/flags/${country.lowercase(Locale.ROOT)}.png"
}
