/*
 * Holds a country, its flag URI and an optional, mutable filter string.
 */
package unnamed

import android.net.Uri

data class CountryViewEntity(
    val country: Country,
    val flagUri: Uri,
    var filter: String? = null
)
