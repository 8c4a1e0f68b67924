/*
 * Exposes a coroutine Job as a ListenableFuture whose state lives in a SettableFuture; when the
 * job finishes, it cancels or fails the future, and setResult supplies the value.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job as ActiveJob
import androidx.work.impl.utils.futures.SettableFuture

class JobListenableFuture<R>(
    private val job: ActiveJob,
    private val underlying: SettableFuture<R> = SettableFuture.create()
) : ListenableFuture<R> by underlying {

    init {
        job.invokeOnCompletion {
            when (it) {
                // Normal completion requires setResult to have been called first.
                null -> require(underlying.isDone)
                is CancellationException -> underlying.cancel(true)
                else -> underlying.setException(it.cause ?: it)
            }
        }
    }

    fun setResult(result: R) {
        underlying.set(result)
    }

}
