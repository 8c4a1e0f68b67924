/*
 * Coroutine dispatcher that hands every block to a RunQueueDispatcher and reports that dispatch is
 * needed when the immediate main dispatcher says so or when the queue's canDispatch returns false.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class MainThreadDispatcher : CoroutineDispatcher() {
    @JvmField
    val queue = RunQueueDispatcher()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        queue.dispatch(context, block)
    }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        return Dispatchers.Main.immediate.isDispatchNeeded(context)
                || !queue.canDispatch()
    }
}
