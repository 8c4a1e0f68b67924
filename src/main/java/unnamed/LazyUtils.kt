/*
 * Helpers for conditional apply, a lazy without synchronization for single-thread use, and
 * WeakReference creation.
 */
package unnamed

import java.lang.ref.WeakReference

inline fun <T> T.applyIf(condition: Boolean, block: T.() -> Unit) = this.apply {
    if (condition) block()
}

fun <T> lazyUnsafe(initializer: () -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE, initializer)

fun <T> weak(value: T): WeakReference<T> = WeakReference(value)
