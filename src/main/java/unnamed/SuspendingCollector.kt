package unnamed

import kotlin.coroutines.coroutineContext

class SuspendingCollector<T> : kt0<T> {

    override suspend fun d(value: T) {
        throw NullPointerException()
    }

    // Always fails: there is no source to collect from
    suspend fun await() {
        // The interceptor is released in finally even though the body always throws.
        val collector = i33<T>(null, coroutineContext)
        try {
            throw NullPointerException()
        } finally {
            collector.releaseIntercepted()
        }
    }
}
