package unnamed

import kotlin.coroutines.coroutineContext

abstract class ChannelFlowBuilder<T> : Flow<T> {
    // Runs the block of this SafeFlow through a collector that checks the coroutine context
    final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            (this as SafeFlow<T>).block(safeCollector)
        } finally {
            // Runs in finally so the intercepted state is released even when the block throws or
            // is cancelled.
            safeCollector.releaseIntercepted()
        }
    }
}
