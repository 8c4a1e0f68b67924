package unnamed

import java.io.IOException

internal class TimeoutSink(
    private val timeout: AsyncTimeout,
    private val sink: Sink
) : Sink {

    override fun write(source: Buffer, byteCount: Long) {

        // Rejects a byteCount larger than the buffer, so the segment walk below never runs past
        // the last segment.
        checkOffsetAndCount(source.size, 0, byteCount)

        var remaining = byteCount

        // Splits one large write into chunks so each timed call is bounded. For example, 100000
        // bytes in 8192-byte segments go as 65536 then 34464.
        while (remaining > 0L) {

            var toWrite = 0L
            var s: Segment = source.head!!

            // Collect whole segments until at least 64 KiB are gathered.
            while (toWrite < 65536L) {

                val segmentSize: Long = (s.limit - s.pos).toLong()

                // Finish the write in this segment if it covers the remaining bytes.
                toWrite += segmentSize
                // The last chunk is trimmed to what is left, even mid-segment.
                if (toWrite >= remaining) {
                    toWrite = remaining
                    break
                }

                // Keep iterating through segments while we're under the limit.
                s = s.next!!
            }

            // Emit one write. Only this section is subject to the timeout.

            timeout.withTimeout {
                sink.write(source, toWrite)
            }

            remaining -= toWrite
        }
    }

    override fun flush() {

        timeout.withTimeout {
            sink.flush()
        }
    }

    override fun close() {

        timeout.withTimeout {
            sink.close()
        }
    }

    /**
     * Returns the same timeout that guards every delegated call.
     */
    override fun timeout() = timeout

    override fun toString() = "AsyncTimeout.sink($sink)"
}
