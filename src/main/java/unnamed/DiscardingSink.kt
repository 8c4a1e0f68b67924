package unnamed

import okio.Sink as vc3
import okio.Buffer as rm
import okio.Timeout as jm3

// Sink that drops everything written to it.
class DiscardingSink : vc3 {
    /**
     * The bytes are consumed from the source, so the caller sees them as written.
     */
    override fun write(source: rm, byteCount: Long) = source.skip(byteCount)
    override fun timeout(): jm3 = jm3.NONE
    override fun close() = Unit
    override fun flush() = Unit
}
