/*
 * Wraps the StringBuilder(String) constructor; capacity starts at the text length plus 16.
 */
package unnamed

/** Starts a StringBuilder with the given text. */
object StringBuilders {
    fun create(start: String): StringBuilder = StringBuilder(start)
}
