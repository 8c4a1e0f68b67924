package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A [FlowCollector] that passes every emitted value to the given collector within [context].
 *
 * @param collector A collector to delegate the calls to.
 * @param context A context the values are emitted in.
 */
internal class ContextGuardedCollector<T>(
    collector: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    /**
     * Computed once here so each emit reuses it instead of recomputing from the context.
     */
    private val contextState: Any? = threadContextElements(context)

    /**
     * Built once so every emit passes the same block rather than allocating a new lambda.
     */
    private val collectBlock: suspend (value: T) -> Unit = { value ->
        collector.emit(value)
    }

    /**
     * Emits [value] through [collectBlock] in [context].
     */
    override suspend fun emit(value: T) {
        withUndispatched(context, value, contextState, collectBlock)
    }
}
