package unnamed

import java.io.IOException
import okio.Buffer
import okio.Sink

/**
 * A sink that forwards all calls to another sink. Override this to apply interception to writes.
 */
abstract class ForwardingSink(
    @JvmField val delegate: Sink
) : Sink {
    /**
     * Subclasses override this to inspect or change bytes before they reach the delegate.
     */
    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        delegate.write(source, byteCount)
    }

    @Throws(IOException::class)
    override fun flush() {
        delegate.flush()
    }

    /**
     * The delegate's timeout is shared rather than wrapped.
     */
    override fun timeout() = delegate.timeout()

    @Throws(IOException::class)
    override fun close() {
        delegate.close()
    }

    /**
     * Prints the subclass name with the wrapped sink, e.g. MySink(delegate).
     */
    override fun toString() = "${javaClass.simpleName}($delegate)"
}
