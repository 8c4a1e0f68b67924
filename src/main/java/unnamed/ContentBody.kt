/*
 * Holds a body's type, length and buffer and returns them through overrides; a null content type
 * stays null.
 */
package unnamed

internal class ContentBody(
    @JvmField val contentType: String?,
    @JvmField val contentLength: Long,
    @JvmField val source: ReadableBuffer
) : nz2() {
    override fun H(): Long = contentLength
    override fun I(): j22? = contentType?.let { j22.b(it) }
    override fun R(): ReadableBuffer = source
}
