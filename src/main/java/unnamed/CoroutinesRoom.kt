/*
 * Bridges Room queries to coroutines: createFlow reruns a Callable each time the watched tables
 * are invalidated and emits every result, while execute and executeWithSignal run a Callable once
 * and suspend until it returns. All three pick the dispatcher the same way. A dispatcher found in
 * the caller's context under CoroutineDispatcherKey.Key wins; otherwise Room's transaction or
 * query dispatcher is used, depending on inTransaction.
 */
package unnamed

import android.os.CancellationSignal
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A helper class for supporting Coroutines in Room.
 */
class CoroutinesRoom private constructor() {
    companion object {
        @JvmStatic
        fun <R> createFlow(
            db: RoomDatabase,
            inTransaction: Boolean,
            tableNames: Array<String>,
            callable: Callable<R>
        ): Flow<R> = flow {
            // Conflated, so invalidations that arrive while a query runs collapse into one pending
            // signal: three table changes during one call cause one rerun, not three.
            val channel = Channel<Unit>(Channel.CONFLATED)
            val observer = object : InvalidationTracker.Observer(tableNames) {
                override fun onInvalidated(tables: Set<String>) {
                    channel.offer(Unit)
                }
            }
            // Create the initial signal to perform the first query.
            channel.offer(Unit)
            val context = coroutineContext
            val dispatcher = context[CoroutineDispatcherKey.Key]?.interceptor()
                ?: when {
                    inTransaction -> db.getTransactionDispatcher()
                    else -> db.getQueryDispatcher()
                }
            withContext(dispatcher) {
                db.getInvalidationTracker().addObserver(observer)
                try {
                    // Each signal received triggers one call. The channel is never closed, so the
                    // loop ends only when collection is cancelled or the callable throws.
                    for (ignored in channel) {
                        val result = callable.call()
                        // The emit must happen in the collector's own context, because emitting
                        // from the dispatcher's context breaks the flow context rule and throws.
                        withContext(context) {
                            emit(result)
                        }
                    }
                } finally {
                    // Runs on cancellation or on failure, so the tracker no longer holds this
                    // observer.
                    db.invalidationTracker.removeObserver(observer)
                }
            }
        }

        @JvmStatic
        suspend fun <R> executeWithSignal(
            db: RoomDatabase,
            inTransaction: Boolean,
            signal: CancellationSignal,
            callable: Callable<R>
        ): R {
            // Already inside a transaction, the callable runs directly on this thread, because a
            // dispatched call would run outside the open transaction.
            if (db.isOpen && db.inTransaction()) {
                return callable.call()
            }
            val coroutineContext = coroutineContext
            val transactionDispatcher = coroutineContext[CoroutineDispatcherKey.Key]?.interceptor()
                ?: when {
                    inTransaction -> db.getTransactionDispatcher()
                    else -> db.getQueryDispatcher()
                }
            return suspendCancellableCoroutine { continuation ->
                val job = GlobalScope.launch(transactionDispatcher) {
                    try {
                        continuation.resume(callable.call())
                    } catch (e: Throwable) {
                        continuation.resumeWithException(e)
                    }
                }
                // Cancels the signal so the running query can abort, then cancels the launched
                // job.
                continuation.invokeOnCancellation {
                    signal.cancel()
                    job.cancel()
                }
            }
        }

        @JvmStatic
        suspend fun <R> execute(
            db: RoomDatabase,
            inTransaction: Boolean,
            callable: Callable<R>
        ): R {
            if (db.isOpen && db.inTransaction()) {
                return callable.call()
            }
            // Use the inTransaction flag to determine if the dispatcher should
            // be the transaction dispatcher or the query dispatcher.
            val context = coroutineContext[CoroutineDispatcherKey.Key]?.interceptor()
                ?: when {
                    inTransaction -> db.getTransactionDispatcher()
                    else -> db.getQueryDispatcher()
                }
            return withContext(context) {
                callable.call()
            }
        }
    }
}
