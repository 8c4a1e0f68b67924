/*
 * A coroutine context element that carries no data; code can look it up with
 * context[ContextElement].
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

@PublishedApi
internal class ContextElement : AbstractCoroutineContextElement(Key) {
    /**
     * The companion object is the key, so a context holds at most one ContextElement, and adding
     * another replaces the previous one.
     */
    companion object Key : CoroutineContext.Key<ContextElement>
}
