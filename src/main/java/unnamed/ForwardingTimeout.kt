package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * A timeout which forwards all calls to another timeout. Subclass this to augment the timeout of an
 * existing timeout instance.
 */
open class ForwardingTimeout(

    /**
     * The [Timeout] instance to which this instance is delegating calls.
     */
    var delegate: Timeout
) : Timeout() {

    /**
     * Every call goes to delegate, so state set through this wrapper lives on delegate and is
     * shared by anyone holding it.
     */
    override fun clearTimeout(): Timeout = delegate.clearTimeout()

    override fun clearDeadline(): Timeout = delegate.clearDeadline()

    override fun deadlineNanoTime(): Long = delegate.deadlineNanoTime()

    override fun deadlineNanoTime(deadlineNanoTime: Long): Timeout = delegate.deadlineNanoTime(deadlineNanoTime)

    override fun hasDeadline(): Boolean = delegate.hasDeadline()

    /**
     * Whether this throws depends only on delegate's deadline; fields inherited from Timeout are
     * never consulted.
     */
    @Throws(IOException::class)
    override fun throwIfReached() = delegate.throwIfReached()

    override fun timeout(duration: Long, unit: TimeUnit): Timeout =
        delegate.timeout(duration, unit)

    override fun timeoutNanos(): Long = delegate.timeoutNanos()

}
