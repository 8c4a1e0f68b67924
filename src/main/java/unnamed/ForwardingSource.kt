/*
 * Okio source that passes reads, timeout and close to the wrapped delegate, so subclasses override
 * only the calls they change.
 */
package unnamed

import java.io.IOException
import okio.Buffer
import okio.Source as Source2
import okio.Timeout

/** A source which forwards calls to another source. */
abstract class ForwardingSource(val delegate: Source2) : Source2 {

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        return delegate.read(sink, byteCount)
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }

    @Throws(IOException::class)
    override fun close() {
        delegate.close()
    }

    override fun toString(): String {
        // Prints the subclass name with the delegate, as in Name(delegate).
        return "${javaClass.simpleName}(${delegate})"
    }
}
