/*
 * Callback that ignores the given throwable and cancels the future without interrupting a task
 * already running.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture

class FutureCancelAction(val future: ListenableFuture<Any>) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        future.cancel(false)
    }
}
