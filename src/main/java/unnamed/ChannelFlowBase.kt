package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.JvmField

/**
 * Buffered flow that takes its values from [source] and, when no buffer is requested,
 * collects the source directly instead of going through a channel.
 */
internal abstract class ChannelFlowBase<S, T>(
    source: FlowSource<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : BufferedFlow<T>(context, capacity, onBufferOverflow) {

    override fun toString(): String =
        "$source -> ${super.toString()}"

    override suspend fun collect(collector: FlowCollector<T>) {
        // -3: no explicit buffer requested, so the source may be collected without a channel
        if (capacity == -3) {
            // Read fresh on each call so the comparison below is made against the collector's own
            // context.
            val scopeContext = coroutineContext
            val newContext = scopeContext + context
            // Merging adds nothing here, so the source can be collected in place with no channel
            // or context switch.
            if (newContext == scopeContext) {
                return flowCollect(collector)
            } else if (newContext[ContinuationInterceptor] == scopeContext[ContinuationInterceptor]) {
                withUndispatched(
                    newContext,
                    if ((collector is CollectorWrapper<*>)) collector else ContextGuardedCollector(collector, scopeContext),
                    newContext.threadContextElements(),
                    FlowEmitCoroutine(this, null)
                )
                return
            }
        }
        // A real buffer was requested or the dispatcher changes, so the channel-based path of the
        // base class is used.
        return super.collect(collector)
    }

    override suspend fun collectTo(scope: FlowConsumer<T>) =
        flowCollect(CollectorWrapper(scope))

    /**
     * Collects the values of [source] into [collector].
     */
    abstract suspend fun flowCollect(collector: FlowCollector<T>)

    @JvmField
    public val source: FlowSource<S> = source
}
