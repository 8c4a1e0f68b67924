/*
 * Lowercases only the first character using the root locale; returns null and empty strings
 * unchanged.
 */
package unnamed

import java.util.Locale

fun String?.firstLetterLowercase(): String? {
    if (this?.isNotEmpty() != true) return this
    return this[0].toString().lowercase(Locale.ROOT) + this.substring(1)
}
