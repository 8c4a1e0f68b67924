/*
 * Pairs a string resource id for a link's label with its URL.
 */
package unnamed

import androidx.annotation.StringRes

data class AgreementLink(
    @StringRes
    val label: Int,
    val url: String,
)
