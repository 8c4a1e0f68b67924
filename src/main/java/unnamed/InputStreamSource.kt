/*
 * Reads from an InputStream into a segmented Buffer, at most one segment's free space per call.
 * The timeout is checked before each read.
 */
package unnamed

import java.io.IOException
import java.io.InputStream

/**
 * A source which reads from an [InputStream].
 */
internal class InputStreamSource(
    val input: InputStream,
    private val timeout: Timeout
) : Source2 {

    override fun read(sink: Buffer, byteCount: Long): Long {
        if (byteCount == 0L) return 0L

        if (byteCount < 0) throw IllegalArgumentException("byteCount < 0: $byteCount")

        try {
            timeout.throwIfReached()
            val tail = sink.writableSegment(1)
            // Segments hold at most 8192 bytes.
            val maxToCopy = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()
            // Caps the read at the tail's free space, so a limit of 8000 and byteCount 1000 read
            // at most 192 bytes.
            val bytesRead = input.read(tail.data, tail.limit, maxToCopy)
            if (bytesRead == -1) {
                // At end of stream, a tail left empty is unlinked from the sink and recycled, so
                // no empty segment stays behind.
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
                return -1
            }
            tail.limit += bytesRead
            sink.size += bytesRead.toLong()
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            // Only the Android getsockname case becomes an IOException; other assertion errors
            // propagate unchanged.
            if (IoUtils.isAndroidGetsocknameError(e)) throw IOException(e)
            throw e
        }
    }

    override fun close() {
        input.close()
    }

    override fun timeout(): Timeout = timeout

    override fun toString(): String = "source($input)"
}
