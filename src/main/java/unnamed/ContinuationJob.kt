/*
 * Abstract job that also serves as the Continuation of its own coroutine, with a context made of
 * the parent context plus this object. resumeWith hands the value y.f builds to O and passes what
 * O returns to completeResume. T then sends a final state to onCompletionSuccess or
 * onCompletionFailure, which subclasses override, and startCoroutine picks how the body begins
 * from an integer code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.startCoroutine

abstract class ContinuationJob<T>(
    parentContext: CoroutineContext, initParentJob: Boolean, active: Boolean
) : no1(active), Continuation<T>, n70 {

    init {
        // Kotlin runs init blocks and property initialisers in declaration order, so this runs
        // before context below is set; with initParentJob false, L is never called.
        if (initParentJob) L(parentContext[eo1.b])
    }

    final override val context: CoroutineContext = parentContext + this
    override fun c0(): CoroutineContext = context

    override val isActive: Boolean
        get() = super.isActive

    final override fun J(cause: Throwable) {
        sb0.g(context, cause)
    }

    final override fun T(state: Any?) {
        // A CompletedWithException state goes to the failure hook with its handled flag; any other
        // state, null included, is cast unchecked to T as a success.
        when (state) {
            is CompletedWithException -> onCompletionFailure(state.cause, state.isHandled())
            else -> onCompletionSuccess(state as T)
        }
    }

    open fun onCompletionSuccess(value: T) {}

    open fun onCompletionFailure(cause: Throwable, handled: Boolean) {}

    open fun completeResume(state: Any?) {
        completeOnce(state)
    }

    override fun P(): String = super.P()


    override fun cancellationText(): String {
        return "${this::class.java.simpleName} was cancelled"
    }

    final override fun resumeWith(result: Result<T>) = O(y.f(result, null)).let {
        when {
            // Identity check: when O returns the b.i object, completeResume is skipped.
            it === b.i -> {}
            else -> completeResume(it)
        }
    }


    fun <R> startCoroutine(
        start: Int, receiver: R, block: suspend R.() -> T
    ) {
        // start is the ordinal of the start mode plus one; zero is not a valid mode
        if (start == 0) throw NullPointerException()
        // Branches on start minus one: start 1 runs k32.j, 2 does nothing, 3 uses the library
        // startCoroutine and 4 invokes the block directly on the calling thread.
        when (start - 1) {
            0 -> {
                k32.j(block, receiver, this, null, 4)
            }

            2 -> {
                block.startCoroutine(receiver, this)
            }

            1 -> {}
            3 -> {
                val c = probeCoroutineCreated(this)

                val result = try {
                    // ll3.a in the finally block undoes whatever ll3.c changed for context, even
                    // when the block throws.
                    val oldValue = ll3.c(context, null)
                    try {
                        // call block
                        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, c)
                    } finally {
                        ll3.a(context, oldValue)
                    }
                } catch (e: Throwable) {
                    return c.resumeWith(Result.failure(e))
                }

                // If the block suspended, it resumes c itself later; otherwise its value is
                // delivered here at once.
                if (result === COROUTINE_SUSPENDED) return
                c.resumeWith(Result.success(result as T))
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
