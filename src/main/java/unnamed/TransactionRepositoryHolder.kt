/*
 * Static helpers held in a companion object, alongside two mutable shared references and a symbol
 * constant. Host canonicalization is the main path. A host containing a colon is parsed by
 * parseIpv6 into bytes and rewritten in compressed form, while any other host goes through IDN
 * ASCII conversion and a character check. Malformed hosts yield null. The other helpers are
 * independent of this path: one builds a map from items' keys, one extends a 15-character id with
 * a case-encoding suffix, and one obtains a cancellable continuation, reusing one when it can.
 */
package unnamed

import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale
import kotlin.coroutines.Continuation

open class TransactionRepositoryHolder(name: String, value: Long) {

    companion object {
        /**
         * Shared by every user of the class through the companion; null until some caller assigns
         * it.
         */
        @JvmField
        var eventBus: EventBus? = null

        @JvmField
        var defaultStore: TransactionRepository? = null

        @JvmField
        val conditionFalse: Any = ChannelSymbol("CONDITION_FALSE")

        /**
         * Items are set into a new map in array order under item.key, so for duplicate keys the
         * later item's set call comes last. An empty array gives an empty map.
         */
        @JvmStatic
        fun toMap(items: Array<KeyedItem>): KeyedMap<String, KeyedItem> {
            val map = KeyedMap<String, KeyedItem>()

            for (item in items) {
                map[item.key] = item
            }
            return map
        }

        /**
         * An 18-character id is returned unchanged. A 15-character id gets one suffix character
         * per 5-character chunk, and any other length fails require with IllegalArgumentException.
         */
        @JvmStatic
        fun toEighteenCharId(salesforceId: String): String {
            var salesforceId = salesforceId
            if (salesforceId.length == 18) {
                return salesforceId
            }
            require(salesforceId.length == 15, { "salesforceId must be 15 characters in length to be converted to 18 characters." })
            var suffix = ""
            for (i in 0..2) {
                var flags = 0
                // Bit j of flags is set when character j of the chunk is uppercase A–Z. Digits and
                // lowercase letters add nothing, so flags ranges from 0 to 31.
                for (j in 0..4) {
                    val pos = i * 5 + j
                    val char = salesforceId.substring(pos, pos + 1)
                    if (char.compareTo("A") >= 0 && char.compareTo("Z") <= 0) {  // uppercase letters only
                        flags += 1 shl j // add to flags if uppercase letter
                    }
                }
                // Example: chunk "aBcDe" has uppercase letters at j=1 and j=3, so flags = 2 + 8 =
                // 10, giving "K". Chunk "ABCDE" gives 31, which maps to "5".
                if (flags <= 25) {
                    suffix += "ABCDEFGHIJKLMNOPQRSTUVWXYZ".substring(flags, flags + 1) // capital letters A-Z for 0-25
                } else {
                    suffix += "012345".substring(flags - 26, flags - 25) // numbers 0-5 for 26-31
                }
            }
            salesforceId += suffix
            return salesforceId
        }

        /**
         * Parses host[pos, limit) into 16 bytes, returning null on malformed input. b is the next
         * byte to write, compress is the byte offset just after "::", and groupOffset is where the
         * current group's text starts.
         */
        @JvmStatic
        fun parseIpv6(host: String, pos: Int, limit: Int): InetAddress? {
            val address = ByteArray(16)
            var b = 0
            var compress = -1
            var groupOffset = -1

            var i = pos
            while (i < limit) {
                if (b == address.size) return null // Too many groups.

                // Read a delimiter.
                if (i + 2 <= limit && host.startsWith("::", i)) {
                    // Compression "::" delimiter, which is anywhere in the input, including its prefix.
                    if (compress != -1) return null // Multiple "::" delimiters.
                    // Advancing b here reserves one zero group, so "::" always stands for at least
                    // one group. The bytes written after it are shifted right at the end.
                    i += 2
                    b += 2
                    compress = b
                    if (i == limit) break
                } else if (b != 0) {
                    // Group separator ":" delimiter.
                    if (host.startsWith(":", i)) {
                        i++
                    } else if (host.startsWith(".", i)) {
                        // If we see ".", maybe IPv4-mapped: decode the dotted quad over the last group.
                        val addressOffset = b - 2
                        var octetOffset = addressOffset
                        var octetStart = groupOffset
                        var decoded = false
                        ipv4@ while (true) {
                            if (octetStart >= limit) {
                                decoded = octetOffset == addressOffset + 4
                                break
                            }
                            if (octetOffset == address.size) break
                            if (octetOffset != addressOffset) {
                                if (host[octetStart] != '.') break
                                octetStart++
                            }
                            var octetEnd = octetStart
                            var octet = 0
                            while (octetEnd < limit) {
                                val c = host[octetEnd]
                                if (c < '0' || c > '9') break
                                // A digit after a leading 0, or a value over 255, rejects the
                                // whole quad.
                                if (octet == 0 && octetStart != octetEnd) break@ipv4 // Leading zero.
                                octet = octet * 10 + c.code - '0'.code
                                if (octet > 255) break@ipv4
                                octetEnd++
                            }
                            if (octetEnd - octetStart == 0) break
                            address[octetOffset] = octet.toByte()
                            octetStart = octetEnd
                            octetOffset++
                        }
                        if (!decoded) return null
                        // The hex group already counted two bytes; these two cover the rest of the
                        // four IPv4 bytes.
                        b += 2
                        break
                    } else {
                        // Unexpected.
                        return null
                    }
                }

                groupOffset = i

                var hextet = 0
                // Reads until hexDigit returns -1, building the value left to right four bits at a
                // time.
                while (i < limit) {
                    val c = SourceUtils.hexDigit(host[i])
                    if (c == -1) {
                        break
                    }
                    hextet = (hextet shl 4) + c
                    i++
                }
                val groupLength = i - groupOffset
                if (groupLength == 0 || groupLength > 4) return null // Group is the wrong size.

                // Save the 16-bit value into the 16 byte array.
                address[b++] = (hextet ushr 8 and 0xff).toByte()
                address[b++] = (hextet and 0xff).toByte()
            }

            // Example: "1::2" leaves b=6 with compress=4, and bytes 2–3 are zero from the "::".
            // Bytes 4–5 move to 14–15 and bytes 4–13 are zeroed, giving groups 1,0,0,0,0,0,0,2.
            if (b != address.size) {
                if (compress == -1) return null // Address didn't have a compact zone.

                // Shift the bytes after the compression delimiter to the end of the address.
                val tailLength = b - compress
                System.arraycopy(
                    address, compress, address, address.size - tailLength, tailLength
                )

                // Assign a zero to each byte between compression delimiter and final address.
                Arrays.fill(address, compress, address.size - b + compress, 0.toByte())
            }

            // For an IPv4-mapped address, InetAddress.getByAddress returns an Inet4Address, which
            // is why toCanonicalHost also handles a 4-byte result.
            return InetAddress.getByAddress(address)
        }

        /**
         * Returns the reusable cancellable continuation claimed from a dispatched continuation,
         * or a new cancellable continuation for [continuation].
         */
        @JvmStatic
        fun <T> getOrCreateCancellable(continuation: Continuation<T>): CancellableContinuationImpl<T> {
            // Only a DispatchedContinuation can supply a reusable instance; any other continuation
            // gets a new one at once.
            if (continuation !is DispatchedContinuation<T>) return CancellableContinuationImpl(continuation, 1)
            var cancellable = continuation.claimReusableCancellableContinuation()
            if (cancellable != null) {
                // A claimed instance that fails to reset is dropped, so reuse happens only when
                // both the claim and the reset succeed. Otherwise a new instance is built, with a
                // different second argument from the non-dispatched case.
                if (!cancellable.resetStateReusable()) {
                    cancellable = null
                }
                if (cancellable != null) return cancellable
            }

            return CancellableContinuationImpl(continuation, 2)
        }

        /**
         * Brackets are stripped only when the host both starts with "[" and ends with "]".
         */
        @JvmStatic
        fun String.toCanonicalHost(): String? {
            val host: String = this

            if (host.contains(":")) {
                // An IPv6 address, possibly wrapped in brackets.
                val inetAddress = (if (host.startsWith("[") && host.endsWith("]")) {
                    parseIpv6(host, 1, host.length - 1)
                } else {
                    parseIpv6(host, 0, host.length)
                }) ?: return null
                val address = inetAddress.address
                if (address.size == 16) {
                    // Find the longest run of zero groups that spans at least two groups.
                    var longestRunOffset = -1
                    var longestRunLength = 0
                    var i = 0
                    // Scans two-byte groups at even offsets. Only runs of at least two zero groups
                    // qualify, and the strict comparison keeps the first of equally long runs.
                    while (i < address.size) {
                        var runEnd = i
                        while (runEnd < 16 && address[runEnd] == 0.toByte() && address[runEnd + 1] == 0.toByte()) {
                            runEnd += 2
                        }
                        val runLength = runEnd - i
                        if (runLength > longestRunLength && runLength >= 4) {
                            longestRunOffset = i
                            longestRunLength = runLength
                        }
                        // Skips the run and the nonzero group that ended it.
                        i = runEnd + 2
                    }

                    // Write the groups in hex, collapsing the longest zero run to "::".
                    val result = Buffer()
                    i = 0
                    while (i < address.size) {
                        // Separators are written before each group, so this ':' plus the next
                        // group's leading ':' forms "::". A run reaching the end writes its second
                        // ':' directly, and an all-zero address becomes "::".
                        if (i == longestRunOffset) {
                            result.writeByte(':'.code)
                            i += longestRunLength
                            if (i == 16) result.writeByte(':'.code)
                        } else {
                            if (i > 0) result.writeByte(':'.code)
                            val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                            result.writeHexadecimalUnsignedLong(group.toLong())
                            i += 2
                        }
                    }
                    return result.readUtf8()
                }
                // Any size other than 16 or 4 bytes is raised as an AssertionError, not returned
                // as null.
                if (address.size != 4) throw AssertionError("Invalid IPv6 address: '$host'")
                return inetAddress.hostAddress
            }

            // IDN.toASCII throws IllegalArgumentException for input it cannot convert, and that is
            // caught below as null. Locale.US keeps lowercasing free of locale-specific rules such
            // as the Turkish dotless i.
            try {
                // Confirm that the host is a valid IDNA.
                val lowercase = IDN.toASCII(host).lowercase(Locale.US)
                if (lowercase.isEmpty()) {
                    return null
                }

                // Confirm that the converted host doesn't contain forbidden characters.
                var i = 0
                val length = lowercase.length
                while (i < length) {
                    val c = lowercase[i]
                    // Rejects control characters, non-ASCII characters and URL delimiter
                    // characters such as '/', '?', '#' and '@'.
                    if (c.code <= 31 || c.code >= 127 || " #%/:?@[\\]".indexOf(c) != -1) {
                        return null // Forbidden characters.
                    }
                    i++
                }
                return lowercase
            } catch (e: IllegalArgumentException) {
                return null
            }
        }
    }
}
