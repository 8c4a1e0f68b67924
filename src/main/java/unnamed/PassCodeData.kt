/*
 * Immutable holder for a salt string and an iv string.
 */
package unnamed

data class PassCodeData(val salt: String, val iv: String)
