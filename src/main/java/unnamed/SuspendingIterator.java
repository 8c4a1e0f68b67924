package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Iterator whose hasNext may suspend through a coroutine continuation. next stays a plain call.
 */
public interface SuspendingIterator<E> {

    // Suspending check for a next element; yields a Boolean or a suspension marker.
    Object hasNext(Continuation<? super Boolean> continuation);

    E next();
}
