/*
 * Gives each Lifecycle a single coroutine scope, built lazily on the immediate main dispatcher and
 * stored on the lifecycle.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl

/**
 * Coroutine scope tied to this [Lifecycle], created once and cached on it.
 */
val Lifecycle.coroutineScope: LifecycleCoroutineScope
    get() {
        // The loop retries because another thread can store its scope first; on the next pass, the
        // scope that won is read and returned.
        while (true) {
            val existing = mInternalScopeRef.get() as LifecycleCoroutineScopeImpl?
            if (existing != null) {
                return existing
            }
            val newScope = LifecycleCoroutineScopeImpl(
                this,
                ioJob() + BackgroundDispatchers.main.immediate
            )
            if (mInternalScopeRef.compareAndSet(null, newScope)) {
                // Only the scope that compareAndSet actually stored gets registered.
                newScope.register()
                return newScope
            }
        }
    }
