/*
 * Push observer that accepts every pushed request, header and data callback and ignores resets.
 * Its companion offers an argument check that throws IllegalArgumentException.
 */
package unnamed

import java.io.IOException

/** Push observer that returns true for every callback and discards the pushed data. */
open class FrameListener : PushObserver {

    companion object {
        @JvmStatic
        fun require(assertion: Boolean, message: String) {
            // A false assertion throws with the given message, and a true one returns normally.
            if (!assertion) {
                throw IllegalArgumentException(message)
            }
        }
    }

    @Throws(IOException::class)
    override fun onData(streamId: Int, source: ReadableBuffer, byteCount: Int, inFinished: Boolean): Boolean {
        // Skips exactly byteCount bytes, so the pushed data is drained rather than stored.
        source.skip(byteCount.toLong())
        return true
    }

    override fun onRequest(streamId: Int, requestHeaders: List<*>): Boolean {
        return true
    }

    override fun onHeaders(streamId: Int, responseHeaders: List<*>, inFinished: Boolean): Boolean {
        return true
    }

    override fun onReset(streamId: Int, errorCode: ErrorCode) {}
}
