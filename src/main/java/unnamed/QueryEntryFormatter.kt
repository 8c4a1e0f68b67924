package unnamed

import java.net.URLDecoder

// Formats a "key=value" entry as "key: decoded value".
object QueryEntryFormatter : (String) -> String {
    override fun invoke(entry: String): String {
        // Splits on every "=", so only the first two pieces are used. "a=b=c" gives "a: b".
        val result = entry.split("=")
        return "${result[0]}: ${if (result.size > 1)
            URLDecoder.decode(result[1], "UTF-8") else ""}"
    }
}
