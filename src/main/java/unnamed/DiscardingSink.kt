package unnamed

import okio.Sink
import okio.Buffer
import okio.Timeout

// Sink that drops everything written to it.
class DiscardingSink : Sink {
    /**
     * The bytes are consumed from the source, so the caller sees them as written.
     */
    override fun write(source: Buffer, byteCount: Long) = source.skip(byteCount)
    override fun timeout(): Timeout = Timeout.NONE
    override fun close() = Unit
    override fun flush() = Unit
}
