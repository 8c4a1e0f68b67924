package unnamed

import kotlin.jvm.JvmField
import kotlin.jvm.JvmInline

/**
 * Result of a channel operation: either the element itself or a [Failed] state,
 * where [Closed] carries the cause of the closure.
 */
@JvmInline
public value class ChannelResult<out T> @PublishedApi internal constructor(private val holder: Any?) {

    /**
     * Returns the encapsulated value if this instance represents success or throws an exception
     * if and only if this instance represents failure.
     *   - If this instance is [Closed] with a cause, then [Closed.cause] is thrown;
     *   - Otherwise, [IllegalStateException] is thrown.
     */
    @Suppress("UNCHECKED_CAST")
    public fun getOrThrow(): T {
        // Any holder that is not Failed is the element itself, including null.
        if (holder !is Failed) return holder as T
        // Only a Closed with a cause rethrows that cause; plain Failed and Closed(null) fall
        // through to IllegalStateException.
        if (holder is Closed && holder.cause != null) throw holder.cause
        error("Trying to call 'getOrThrow' on a failed channel result: $holder")
    }

    /**
     * Plain Failed is shown as "Value(Failed)" because only Closed has its own case.
     */
    public override fun toString(): String = when (holder) {
        is Closed -> holder.toString()
        else -> "Value($holder)"
    }

    /** Marks a failed operation. */
    @PublishedApi
    internal open class Failed {
        override fun toString(): String = "Failed"
    }

    /** Marks an operation that failed because the channel was closed, possibly with a [cause]. */
    @PublishedApi
    internal class Closed(
        @JvmField
        val cause: Throwable?
    ) : Failed() {
        /**
         * Two Closed results are equal when their causes are equal, so Closed(null) equals
         * Closed(null).
         */
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }

    public companion object {

        /**
         * A single shared Failed instance, since it carries no state.
         */
        @PublishedApi
        internal val FAILED: Failed = Failed()
    }
}
