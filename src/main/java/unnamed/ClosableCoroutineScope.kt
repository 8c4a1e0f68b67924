/*
 * Coroutine scope over a given context that is closed by cancelling that context.
 */
package unnamed

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope as ContextScope
import kotlinx.coroutines.cancel

class ClosableCoroutineScope(context: CoroutineContext) : Closeable,
    ContextScope {

    override val coroutineContext: CoroutineContext = context

    override fun close() {
        // Does nothing unless the context holds a Job.
        coroutineContext.cancel()
    }
}
