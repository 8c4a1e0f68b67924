/*
 * Holds an optional terms link and whether the terms are signed.
 */
package unnamed

data class TermsDetails(
    val link: String?,
    val signed: Boolean
)
