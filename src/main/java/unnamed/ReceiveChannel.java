/*
 * Receiving side of a channel: cancel it with a cause, receive the next element as a ChannelResult
 * through a continuation, or iterate over it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public interface ReceiveChannel<E> {
    void cancel(CancellationException cancellationException);

    Object receiveCatching(Continuation<? super ChannelResult<? extends E>> continuation);

    SuspendingIterator<E> iterator();
}
