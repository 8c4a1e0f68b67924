/*
 * Queues coroutine runnables first in, first out and runs them only while resumed or after finish,
 * starting out paused. dispatch posts work through the immediate main dispatcher when a thread hop
 * is needed or running is allowed. After finish, everything runs, and resume throws.
 */
package unnamed

import java.util.ArrayDeque
import java.util.Queue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class RunQueueDispatcher {
    private var finished = false
    private var draining = false
    private var paused = true
    private val queue: Queue<Runnable> = ArrayDeque<Runnable>()

    private fun enqueue(runnable: Runnable) {
        check(queue.offer(runnable)) { "cannot enqueue any more runnables" }
        drain()
    }

    fun canDispatch(): Boolean = finished || !paused

    fun dispatch(context: CoroutineContext, runnable: Runnable) {
        val dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate
        // With no hop needed and the dispatcher paused, the runnable is queued directly and waits
        // for resume or finish.
        if (dispatcher.isDispatchNeeded(context) || canDispatch()) {
            dispatcher.dispatch(context, Runnable { enqueue(runnable) })
        } else {
            enqueue(runnable)
        }
    }

    fun drain() {
        // Guards against reentry when a running runnable enqueues more; the outer loop picks those
        // up.
        if (draining) {
            return
        }
        try {
            draining = true
            // The loop rechecks canDispatch each time, so a pause inside a runnable stops the
            // rest.
            while (queue.isNotEmpty() && canDispatch()) {
                queue.poll()?.run()
            }
        } finally {
            draining = false
        }
    }

    fun finish() {
        finished = true
        drain()
    }

    fun pause() {
        paused = true
    }

    fun resume() {
        if (!paused) return
        check(!finished) { "Cannot resume a finished dispatcher" }
        paused = false
        drain()
    }
}
