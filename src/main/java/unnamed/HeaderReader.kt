package unnamed

import okio.BufferedSource
import okhttp3.Headers

/**
 * Reads HTTP header lines from [source] until an empty line, limiting the total number of
 * bytes that may be read through [byteBudget].
 **/
class HeaderReader(@JvmField val source: BufferedSource) {
    /**
     * 262144 bytes (256 KiB), shared by every line this reader reads and never reset.
     */
    @JvmField
    var byteBudget: Long = 262144

    fun readHeaders(): Headers {
        val requestLineHeader = Headers.Builder()
        while (true) {
            val line = readLine()
            // A blank line ends the header block.
            if (line.isEmpty()) break

            requestLineHeader.addLenient(line)
        }

        return requestLineHeader.build()
    }

    fun readLine(): String {
        // Throws if no line terminator appears within the remaining budget.
        val result = source.readUtf8LineStrict(byteBudget)
        byteBudget -= result.length
        return result
    }
}
