/*
 * Reads the default locale's language on every access and never caches it.
 */
package unnamed

import java.util.Locale

object LocaleProvider {
    /** The app's language code; LocaleManager makes the chosen app locale the default one. */
    val language: String get() = Locale.getDefault().language
}
