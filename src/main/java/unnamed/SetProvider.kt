/*
 * Each add or remove copies the backing array, so writes cost more than reads.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArraySet

/** Makes the sets views keep their listeners in: safe to change while it is being iterated. */
object SetProvider {
    fun <T> newSet(): MutableSet<T> = CopyOnWriteArraySet()
}
