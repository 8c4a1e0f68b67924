/*
 * Fails the calling coroutine with an exception after a hop through a background dispatcher.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

/**
 * Suspends and rethrows [exception] after the resumption has been dispatched.
 */
suspend fun resumeWithFailure(exception: Exception): Nothing {
    // Returning COROUTINE_SUSPENDED suspends the caller until the posted Runnable resumes it with
    // the exception, so the call never returns normally.
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        BackgroundDispatchers.dispatcher
            .dispatch(continuation.context, Runnable {
                // intercepted() resumes through the coroutine's own interceptor, so the exception
                // surfaces there rather than on the background thread.
                continuation.intercepted().resumeWithException(
                    exception
                )
            })
        COROUTINE_SUSPENDED
    }
}
