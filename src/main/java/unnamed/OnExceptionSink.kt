/*
 * Wraps a Sink so that an IOException from write, flush or close goes to a callback instead of
 * being thrown. After the first failure the sink stays failed for the rest of its life.
 */
package unnamed

import java.io.IOException
import okio.Buffer
import okio.Sink

internal open class OnExceptionSink(
    delegate: Sink,
    @JvmField val onException: (IOException) -> Unit
) : ForwardingSink(delegate) {

    // Once a call has failed, later writes are discarded and close/flush do nothing
    @JvmField
    var failed: Boolean = false

    override fun write(source: Buffer, byteCount: Long) {
        if (failed) {
            // The bytes are consumed anyway, so the caller's buffer is drained as if the write had
            // succeeded.
            source.skip(byteCount)
            return
        }

        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            // The flag is set before the callback runs, so any call the callback makes on this
            // sink is already ignored.
            failed = true
            onException(e)
        }
    }

    override fun close() {
        if (failed) return

        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun flush() {
        if (failed) return

        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

}
