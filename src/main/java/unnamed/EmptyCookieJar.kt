/*
 * A cookie jar that stores nothing and sends no cookies. Its companion adds a resume-token symbol
 * and a check that guesses whether a buffer holds readable UTF-8 text.
 */
package unnamed

import java.io.EOFException

open class EmptyCookieJar : CookieJar {
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = Unit

    override fun loadForRequest(url: HttpUrl): List<Cookie> = emptyList()

    companion object {
        @JvmField
        val resumeToken = ChannelSymbol("RESUME_TOKEN")

        // Checks up to 16 code points of the first 64 bytes for control characters
        @JvmStatic
        fun Buffer.isProbablyUtf8(): Boolean {
            try {
                val prefix = Buffer()
                // Only the first 64 bytes are examined, and they are copied into prefix so that
                // the reads below work on the copy.
                val byteCount = size.coerceAtMost(64)
                copyTo(prefix, 0, byteCount)
                repeat(16) {
                    if (prefix.exhausted()) return true
                    val codePoint = prefix.readUtf8CodePoint()
                    // A control character other than whitespace such as tab or newline marks the
                    // data as binary.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                return true
            } catch (_: EOFException) {
                return false
            }
        }
    }
}
