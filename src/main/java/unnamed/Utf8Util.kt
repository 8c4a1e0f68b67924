package unnamed

import java.io.EOFException

object Utf8Util {

    @JvmField
    val HEX_DIGITS = "0123456789abcdef".toByteArray()

    /** Constant for [selectPrefix] to indicate that no bytes matched. */
    private const val NOT_FOUND = -1

    /**
     * @param selectChop true to return -2 instead of the last matched prefix index when the buffer
     *     runs out before the trie does.
     */
    @JvmStatic
    fun selectPrefix(buffer: Buffer, options: Options, selectChop: Boolean): Int {
        // An empty buffer matches nothing; with selectChop it returns -2, the same result as the
        // buffer running out before the trie.
        val head = buffer.head ?: return if (selectChop) NOT_FOUND - 1 else NOT_FOUND

        // Segments form a circular list, so returning to head means the whole buffer has been
        // read.
        var s : BufferSegment? = head
        var data = head.data
        var pos = head.pos
        var limit = head.limit

        val trie = options.trie
        var triePos = 0

        var prefixIndex = NOT_FOUND

        navigateTrie@ while (true) {
            // Each node begins with a scan length (negative) or a choice count, followed by the
            // option index matched at this node, or -1.
            val scanOrSelect = trie[triePos++]
            val possiblePrefixIndex = trie[triePos++]
            if (possiblePrefixIndex != NOT_FOUND) {
                prefixIndex = possiblePrefixIndex // We found a match!
            }

            // This runs after prefixIndex is recorded, so a node reached exactly at the end of the
            // data still counts as a match.
            if (s == null) break

            if (scanOrSelect < 0) {
                // Scan: take multiple bytes from the buffer and the trie, looking for any mismatch.
                val scanByteCount = -1 * scanOrSelect
                val trieLimit = triePos + scanByteCount
                while (true) {
                    // The mask compares bytes as 0..255, as the trie stores them; byte -1 becomes
                    // 255.
                    val byte = data[pos++].toInt() and 0xff
                    if (byte != trie[triePos++]) return prefixIndex // Fail 'cause we found a mismatch.
                    val scanComplete = (triePos == trieLimit)

                    // Advance to the next buffer segment if this one is exhausted.
                    if (pos == limit) {
                        s = s!!.next
                        pos = s!!.pos
                        data = s.data
                        limit = s.limit
                        if (s === head) {
                            if (!scanComplete) break@navigateTrie // We were exhausted before the scan completed.
                            s = null // We were exhausted at the end of the scan.
                        }
                    }

                    if (scanComplete) {
                        // If we've exhausted the trie, follow the step stored after the scanned bytes.
                        val nextStep = trie[triePos]
                        if (nextStep >= 0) return nextStep // Found a matching option.
                        // A negative step is a negated trie offset; -40 continues the search at
                        // triePos 40.
                        triePos = nextStep * -1 // Found another node to continue the search.
                        break
                    }
                }
            } else {
                // Select: take one byte from the buffer and find a match in the trie.
                val selectChoiceCount = scanOrSelect
                val byte = data[pos++].toInt() and 0xff
                val selectLimit = triePos + selectChoiceCount
                while (true) {
                    if (triePos == selectLimit) return prefixIndex // Fail 'cause we didn't find a match.

                    if (byte == trie[triePos]) {
                        // The next-step entries sit selectChoiceCount slots after the choice
                        // bytes, in the same order.
                        val nextStep = trie[triePos + selectChoiceCount]

                        // Advance to the next buffer segment if this one is exhausted.
                        if (pos == limit) {
                            s = s!!.next
                            pos = s!!.pos
                            data = s.data
                            limit = s.limit
                            if (s === head) {
                                s = null // No more segments! The next trie node will be our last.
                            }
                        }

                        if (nextStep >= 0) return nextStep // Found a matching option.
                        triePos = nextStep * -1 // Found another node to continue the search.
                        break
                    }

                    triePos++
                }
            }
        }

        // We break out of the loop above when we've exhausted the buffer without exhausting the trie.
        if (selectChop) {
            return -2 // We couldn't chop anything.
        }

        // Without selectChop, a shorter option matched earlier still wins.
        return prefixIndex
    }

    @JvmStatic
    @Throws(EOFException::class)
    fun readUtf8Line(buffer : Buffer, newline: Long): String {
        // newline is the index of '\n'. For "ab\r\n" it is 3: two bytes "ab" are read, then "\r\n"
        // is skipped. At 0 there is no room for a '\r'.
        return if (newline > 0 && buffer.getByte(newline - 1) == '\r'.code.toByte()) {
            // Read everything until '\r\n', then skip the '\r\n'.
            val result = buffer.readUtf8(newline - 1)
            buffer.skip(2)
            result
        } else {
            // Read everything until '\n', then skip the '\n'.
            val result = buffer.readUtf8(newline)
            buffer.skip(1)
            result
        }
    }
}
