/*
 * Wraps a source so that each read and close runs inside a timeout window: enter before the
 * operation, exit after it. When exit returns true, an IOException from the source, or a result
 * that would otherwise succeed, is replaced by the timeout's new exception. Any other throwable
 * exits the timeout and is rethrown.
 */
package unnamed

import java.io.IOException

/**
 * A [Source2] which applies a timeout to a wrapped source.
 */
class SocketSource(
    timeout: AsyncTimeout?, source: Source2?,
) : Source2 {
    @JvmField
    val timeout: AsyncTimeout?
    @JvmField
    val source: Source2?

    init {
        this.timeout = timeout
        this.source = source
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        timeout!!.enter()
        val result: Long = try {
            try {
                source!!.read(sink, byteCount)
            } catch (e: IOException) {
                throw if (timeout.exit()) timeout.newTimeoutException(e) else e
            }
        } catch (e: Throwable) {
            // Exit also runs here for failures other than IOException, so the timeout is not left
            // entered.
            timeout.exit()
            throw e
        }
        if (timeout.exit()) {
            throw timeout.newTimeoutException(null)
        }
        return result
    }

    override fun close() {
        timeout!!.enter()
        try {
            try {
                source!!.close()
            } catch (e: IOException) {
                throw if (timeout.exit()) timeout.newTimeoutException(e) else e
            }
        } catch (e: Throwable) {
            timeout.exit()
            throw e
        }
        if (timeout.exit()) {
            throw timeout.newTimeoutException(null)
        }
    }

    override fun timeout(): Timeout? {
        return timeout
    }

    public override fun toString(): String {
        return "AsyncTimeout.source($source)"
    }
}
