/*
 * Wraps a channel in a job. Sending, receiving, closing and iteration go straight to the delegate,
 * while cancellation is shared, so cancelling this job also cancels the delegate channel. The
 * delegate is the only state held here, in a public final field.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public class DelegatingChannel<E> extends ContinuationJob<Unit> implements CoroutineChannel<E>
{
    public final CoroutineChannel<E> delegate;

    public DelegatingChannel(CoroutineContext parentContext, CoroutineChannel<E> delegate, boolean parentJob, boolean resumeOnCompletion)
    {
        super(parentContext, parentJob, resumeOnCompletion);
        this.delegate = delegate;
    }

    @Override
    public final void cancel(CancellationException cause)
    {
        Object state = getState();
        // Treats the job as already cancelled when it completed with an exception or is finishing
        // while cancelling; a repeated cancel then does nothing.
        boolean cancelled = state instanceof CompletedWithException || state instanceof JobBase.FinishingState && ((JobBase.FinishingState) state).isCancelling();
        if (cancelled) return;
        // With no cause given, a JobCancellationException built from this job's cancellation
        // message is used.
        cancelInternal(cause != null ? cause : new JobCancellationException(cancellationMessage(), null, this));
    }

    @Override
    public void cancelInternal(Throwable cause)
    {
        // Converts any throwable to a CancellationException first, since the delegate's cancel
        // accepts only that type.
        CancellationException cancellation = JobBase.toCancellationException$default(this, cause, null, 1, null);
        // The delegate channel is cancelled before the coroutine job, with the same exception.
        delegate.cancel(cancellation);
        cancelCoroutine(cancellation);
    }

    @Override
    public void invokeOnClose(Function1<? super Throwable, Unit> handler)
    {
        // Close handlers are registered on the delegate, so they are tied to the delegate's
        // closing.
        delegate.invokeOnClose(handler);
    }

    @Override
    public Object offerInternal(E element)
    {
        return delegate.offerInternal(element);
    }

    @Override
    public Object receiveCatching(Continuation<? super ChannelResult<? extends E>> continuation)
    {
        Object result = delegate.receiveCatching(continuation);
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        return result;
    }

    @Override
    public SuspendingIterator<E> iterator()
    {
        return delegate.iterator();
    }

    @Override
    public boolean close(Throwable cause)
    {
        return delegate.close(cause);
    }

    @Override
    public Object send(E e, Continuation<? super Unit> continuation)
    {
        return delegate.send(e, continuation);
    }

    @Override
    public boolean isClosedForSend()
    {
        return delegate.isClosedForSend();
    }

    @kotlin.Deprecated(
            message = "Deprecated in the favour of 'trySend' method",
            replaceWith = @ReplaceWith(expression = "trySend(element).isSuccess", imports = {}),
            level = DeprecationLevel.ERROR
    )
    @Override
    public boolean offer(E element)
    {
        return delegate.offer(element);
    }
}
