/*
 * Cancellation exception bound to a job, with no stack trace and equality by message, job and
 * cause.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.JvmField
import kotlinx.coroutines.Job as ActiveJob

class JobCancellationException(
    message: String,
    cause: Throwable?,
    @Transient @JvmField val job: ActiveJob
) : CancellationException(message) {
    /**
     * The parent constructor takes only a message, so a non-null cause is attached here.
     */
    init {
        if (cause != null) initCause(cause)
    }

    /**
     * Clearing the stack trace keeps creation cheap; traces of this exception are empty.
     */
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }

    override fun equals(other: Any?): Boolean =
        other === this ||
        other is JobCancellationException &&
        other.message == message &&
        other.job == job &&
        other.cause == cause

    override fun hashCode(): Int =
        (message!!.hashCode() * 31 + job.hashCode()) * 31 + (cause?.hashCode() ?: 0)

    override fun toString(): String = super.toString() + "; job=$job"
}
