/*
 * Wraps a continuation so resumption goes to the delegate while a different coroutine context is
 * reported.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class ContextContinuation<T>(
    private val delegate: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T> by delegate, CoroutineStackFrame {

    /**
     * Null unless the delegate is itself a stack frame, ending the frame chain here.
     */
    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null
}
