package unnamed

import android.content.Context
import android.content.Intent
import com.chuckerteam.chucker.internal.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal val UNDEFINED = ChannelSymbol("UNDEFINED")

@JvmField
internal val REUSABLE_CLAIMED = ChannelSymbol("REUSABLE_CLAIMED")

@JvmField
internal val REMOVED_TASK = ChannelSymbol("REMOVED_TASK")

@JvmField
internal val CLOSED_EMPTY = ChannelSymbol("CLOSED_EMPTY")

/** Wraps [source] in a [MutableStateFlowImpl]. */
fun <T> wrapStateFlow(source: StateFlowSource<T>): MutableStateFlow<T> {
    return MutableStateFlowImpl(source, null)
}

/**
 * Buffers this flow with the given [capacity] (-2 for the default buffer size, -1 for conflated)
 * and [onBufferOverflow] strategy.
 *
 * @throws IllegalArgumentException if [capacity] is negative but neither -2 nor -1, or if
 *   [capacity] is -1 while [onBufferOverflow] is not [SUSPEND][BufferOverflow.SUSPEND].
 */
public fun <T> Flow<T>.buffer(
    capacity: Int = -2,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): Flow<T> {
    // Example: capacity 0, 64, -2 or -1 pass, while -3 fails here.
    require(capacity >= 0 || capacity == -2 || capacity == -1) {
        "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $capacity"
    }
    // Example: capacity -1 with DROP_OLDEST fails, but capacity 0 with DROP_OLDEST is accepted.
    require(capacity != -1 || onBufferOverflow == BufferOverflow.SUSPEND) {
        "CONFLATED capacity cannot be used with non-default onBufferOverflow"
    }
    // desugar CONFLATED capacity (-1) to (0, DROP_OLDEST)
    val (capacity, onBufferOverflow) = when (capacity) {
        -1 -> 0 to BufferOverflow.DROP_OLDEST
        else -> capacity to onBufferOverflow
    }
    // If this flow has its own buffer, then fuse with it.
    if (this is ChannelFlow) return fuse(EmptyCoroutineContext, capacity, onBufferOverflow)
    // Otherwise wrap it in an operator with the default context.
    return ChannelFlowOperator(this, capacity = capacity, onBufferOverflow = onBufferOverflow)
}

/** Creates a flow whose values are produced by [block] through a [ProducerScope]. */
public fun <T> callbackFlow(@BuilderInference block: suspend ProducerScope<T>.() -> Unit): Flow<T> =
    CallbackFlowBuilder(block)

/**
 * Resumes this continuation with [result], going through [DispatchedContinuation2] when possible.
 * [onCancellation] receives the cause when the result cannot be delivered because of cancellation.
 */
internal fun <T> Continuation<T>.resumeCancellableWith(
    result: Result<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
): Unit = when (this) {
    is DispatchedContinuation2 -> resumeCancellableWith(result, onCancellation)
    else -> resumeWith(result)
}

/**
 * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity, such as the application context,
 * start the activity.
 */
internal fun createMainActivityIntent(context: Context): Intent {
    return Intent(
        context,
        MainActivity::class.java
    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}

/**
 * Runs [block] with [receiver] undispatched in this coroutine. Returns its unwrapped result, or
 * [COROUTINE_SUSPENDED] when it suspended or still waits for children; rethrows its failure.
 */
internal fun <T, R> CoroutineResumer<T>.startUndispatchedOrReturn(receiver: R, block: suspend R.() -> T): Any? {
    // A throw from the block's synchronous part becomes a completed-with-exception result, handled
    // below like a normal return.
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedWithException(e)
    }
    // The block suspended; it resumes this coroutine by itself later, so nothing is dispatched
    // now.
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = dispatchResume(result)
    // The block finished but children are still running, so the caller suspends as well.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    // Rethrows the block's failure to the caller rather than returning it as a value.
    if (state is CompletedWithException) throw state.cause
    return unwrap(state)
}
