/*
 * Saves and restores thread-local state for the ThreadContextElement entries of a coroutine
 * context. updateThreadContext installs each element's value on the current thread and returns a
 * token holding the previous values. That token must later be passed, with the same context, to
 * restoreThreadContext.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField
import kotlinx.coroutines.ThreadContextElement

fun updateThreadContext(context: CoroutineContext, state: Any?): Any? {
    val oldState = state ?: initialThreadState(context)
    @Suppress("IMPLICIT_CAST_TO_ANY")
    return when {
        oldState === 0 -> NO_THREAD_ELEMENTS
        oldState is Int -> context.fold(ThreadState(context, oldState), THREAD_STATE_UPDATER)
        else -> (oldState as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

fun initialThreadState(context: CoroutineContext): Any =
    context.fold(0, ELEMENT_COUNTER)!!

@JvmField
val NO_THREAD_ELEMENTS = ChannelSymbol("NO_THREAD_ELEMENTS")

@Suppress("UNCHECKED_CAST")
fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    // restore values of containing elements
    when (oldState) {
        is ThreadState -> {
            // Restores in reverse of the order values were installed, so the last element updated
            // is undone first.
            for (i in oldState.elements.indices.reversed()) {
                oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
            }
        }
        else -> {
            // A lone element was returned directly as the state, so it is found again as the first
            // thread element in the context.
            val element = context.fold(null, THREAD_STATE_FINDER) as ThreadContextElement<Any?>
            element.restoreThreadContext(context, oldState)
        }
    }
}

/**
 * Folded from 0: no thread elements leave 0, exactly one yields that element itself, and each
 * further one counts up, so three elements give the element, then 2, then 3.
 */
val ELEMENT_COUNTER = { n: Any?, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        val i = n as? Int ?: 1
        if (i === 0) element else (i + 1)
    } else n
}

val THREAD_STATE_FINDER = { state: ThreadContextElement<*>?, element: CoroutineContext.Element ->
    state
        ?: (element as? ThreadContextElement<*>)
}

val THREAD_STATE_UPDATER = { state: ThreadState, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        val oldValue = element.updateThreadContext(state.context)
        val i = state.pos++
        state.values[i] = oldValue
        state.elements[i] = element as ThreadContextElement<Any?>
    }
    state
}
