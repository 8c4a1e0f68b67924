/*
 * Builds an application/x-www-form-urlencoded request body from name and value lists that the
 * Builder escapes pair by pair. writeTo and contentLength share one routine. Writing sends the
 * bytes straight into the sink's buffer. Counting writes the same bytes into a scratch Buffer and
 * returns its size, so the reported length matches what writeTo emits.
 */
package unnamed

import java.io.IOException
import java.nio.charset.Charset
import unnamed.HttpUrl.Companion.canonicalize
import unnamed.MediaType.Companion.toMediaType

class FormUrlEncodedBody internal constructor(
    encodedNames: List<String>,
    encodedValues: List<String>
) : RequestBody() {
    @Throws(IOException::class)
    public override fun writeTo(sink: BufferedSink) {
        writeOrCountBytes(sink, false)
    }

    /**
     * Writes each pair as name=value, with '&' between pairs. For example, names ["a","b"] with
     * values ["1","2"] give "a=1&b=2", which is 7 bytes. The write path returns 0, and only the
     * counting path reports a size.
     */
    private fun writeOrCountBytes(sink: BufferedSink?, countBytes: Boolean): Long {
        var byteCount: Long = 0
        val buffer: Buffer
        if (countBytes) {
            buffer = Buffer()
        } else {
            // sink is null only on the counting path, so the write path can assert it is present.
            buffer = sink!!.buffer
        }
        var i = 0
        val size = encodedNames.size
        while (i < size) {
            if (i > 0) {
                buffer.writeByte('&'.code)
            }
            buffer.writeUtf8(encodedNames[i])
            buffer.writeByte('='.code)
            // Reads the value at the same index as the name, so both lists must hold equal counts;
            // add keeps them in step by appending to both.
            buffer.writeUtf8(encodedValues[i])
            i++
        }
        if (countBytes) {
            byteCount = buffer.size
            // The scratch buffer is emptied once its size has been taken, since only the count is
            // needed.
            buffer.clear()
        }
        return byteCount
    }

    public override fun contentLength(): Long {
        return writeOrCountBytes(null, true)
    }

    private val encodedNames: List<String> = encodedNames.toImmutableList()
    private val encodedValues: List<String> = encodedValues.toImmutableList()

    override fun contentType(): MediaType {
        return CONTENT_TYPE
    }

    class Builder {
        private val charset: Charset? = null
        private val names: MutableList<String> = ArrayList<String>()
        private val values: MutableList<String> = ArrayList<String>()

        /**
         * Escapes the name and value with the same encode set and plusIsSpace, then appends both
         * so their indices pair up.
         */
        fun add(name: String, value: String): Builder {
            names.add(
                name.canonicalize(
                    encodeSet = " \"':;<=>@[]^`{}|/\\?#&!\$(),~",
                    plusIsSpace = true,
                    charset = charset
                )
            )
            values.add(
                value.canonicalize(
                    encodeSet = " \"':;<=>@[]^`{}|/\\?#&!\$(),~",
                    plusIsSpace = true,
                    charset = charset
                )
            )
            return this
        }
    }

    companion object {
        private val CONTENT_TYPE: MediaType = "application/x-www-form-urlencoded".toMediaType()
    }
}
