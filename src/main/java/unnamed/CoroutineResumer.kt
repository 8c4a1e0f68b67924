/*
 * Job that completes by resuming a wrapped continuation, always passing the value through
 * recoverResult first. resumeWithValue resumes in place, while dispatchResume goes through
 * intercepted(), which wraps the continuation with the context's interceptor.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.JvmField

open class CoroutineResumer<in T>(
    context: CoroutineContext,
    @JvmField val continuation: Continuation<@UnsafeVariance T>
) : ContinuationJob<T>(context, true, true), CoroutineStackFrame {
    /**
     * Debug stack walking sees the wrapped continuation as caller only when it is itself a stack
     * frame.
     */
    final override val callerFrame: CoroutineStackFrame? get() = continuation as? CoroutineStackFrame

    override fun resumeWithValue(value: Any?) {
        continuation.resumeWith(value.recoverResult(continuation))
    }

    override fun dispatchResume(value: Any?) {
        continuation.intercepted().dispatchFuture(value.recoverResult(continuation))
    }

    final override fun getStackTraceElement(): StackTraceElement? = null

    final override val isCancellable: Boolean get() = true
}
