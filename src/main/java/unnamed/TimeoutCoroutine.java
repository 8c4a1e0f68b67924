/*
 * Shares the caller's continuation and its context. run does no waiting itself, so whatever
 * schedules it decides when the timeout fires.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;

/**
 * Coroutine that, when run, cancels itself with a timeout exception.
 */
public final class TimeoutCoroutine<U, T extends U> extends CoroutineResumer<T> implements Runnable
{
    @JvmField
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, Continuation<? super U> continuation)
    {
        super(continuation.getContext(), continuation);
        this.timeMillis = timeMillis;
    }

    @Override
    public String describe()
    {
        // Appends the timeout to the parent description, e.g. (timeMillis=500).
        return super.describe() + "(timeMillis=" + timeMillis + ")";
    }

    @Override
    public void run()
    {
        Throwable cancelCause;
        long timeMillis = this.timeMillis;
        // E.g. a timeMillis of 500 gives the message "Timed out waiting for 500 ms".
        cancelCause = new TimeoutException2("Timed out waiting for " + timeMillis + " ms", this);
        cancelCoroutine(cancelCause);
    }

}
