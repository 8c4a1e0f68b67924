/*
 * Returns the same builder it was given so calls can chain; with no parts nothing is appended.
 */
package unnamed

/** Appends each part, in order, to the builder. */
object Concat {
    fun appendAll(builder: StringBuilder, vararg parts: String): StringBuilder {
        parts.forEach { builder.append(it) }
        return builder
    }
}
