/*
 * Wraps a source so that every byte read is also copied into editor, forming a tee. When the
 * stream ends, editor is closed. A read failure, or a close before the stream is drained, cancels
 * the pending write through canceler. The closed flag makes sure that only one of these outcomes
 * happens.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit

class CancelOnFailureSource(
    private val source: ReadableBuffer,
    private val canceler: StreamCanceler,
    private val editor: BufferedSink,
) : Source {
    private var closed = false

    override fun close() {
        if (!closed) {
            // If the rest of the stream cannot be discarded within 100 ms, the copy stays
            // incomplete, so the write is cancelled.
            if (!discard(100, TimeUnit.MILLISECONDS)) {
                closed = true
                canceler.cancel()
            }
        }
        source.close()
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        val bytesRead: Long
        try {
            bytesRead = source.read(sink, byteCount)
        } catch (e: IOException) {
            if (!closed) {
                closed = true
                canceler.cancel() // on failure cancel the pending write
            }
            throw e
        }
        if (bytesRead == -1L) { // source exhausted - close the sink
            if (!closed) {
                closed = true
                editor.close()
            }
            return -1L
        }
        // The new bytes sit at the tail of sink; for example, sink held 10 bytes, 4 were read,
        // size is 14, so copying starts at offset 10.
        sink.copyTo(editor.buffer, sink.size - bytesRead, bytesRead)
        // Pushes finished segments onward so editor's buffer does not grow with the whole stream.
        editor.emitCompleteSegments()
        return bytesRead
    }

    override fun timeout(): Timeout = source.timeout()
}
