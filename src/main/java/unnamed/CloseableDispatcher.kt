/*
 * Combines a coroutine dispatcher with Closeable; the companion key looks it up through the
 * CoroutineDispatcher key and gives null when that dispatcher is not closeable.
 */
package unnamed

import java.io.Closeable
import kotlin.ExperimentalStdlibApi
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlinx.coroutines.CoroutineDispatcher

internal abstract class CloseableDispatcher: CoroutineDispatcher(), Closeable {
    @ExperimentalStdlibApi
    companion object DispatcherKey: AbstractCoroutineContextKey<CoroutineDispatcher, CloseableDispatcher>(
        CoroutineDispatcher, { it as? CloseableDispatcher })
}
