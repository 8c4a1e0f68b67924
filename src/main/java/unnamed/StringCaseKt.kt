/*
 * Lowercases only the first character, so "Hello" becomes "hello"; an empty string returns empty.
 */
package unnamed

fun String.lowerFirst(): String = if (isEmpty()) "" else this[0].lowercaseChar() + substring(1)
