/*
 * Combines coroutine contexts so that thread context elements are merged or copied for a child
 * instead of simply replaced. The scope helper builds on this and adds Dispatchers.Default when no
 * interceptor is present. updateThreadContext walks a continuation's caller frames and records a
 * context and its old value on an enclosing UndispatchedCoroutine.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

// Adds b to a. Thread context elements present in both contexts are merged; the others are copied when requested.
internal fun mergeContexts(a: CoroutineContext, b: CoroutineContext, copyThreadContextElements: Boolean): CoroutineContext {
    val hasA = hasThreadContextElement(a)
    val hasB = hasThreadContextElement(b)
    // Fast path: when neither side has thread context elements, plain + applies, and b's elements
    // replace a's elements with the same key.
    if (!hasA && !hasB) return a + b
    var remaining: CoroutineContext = b
    val sum = a.fold(EmptyCoroutineContext as CoroutineContext) { acc, element ->
        if (element !is ThreadContextElement<*>) {
            acc + element
        } else {
            val bElement = remaining[element.key]
            if (bElement == null) {
                val aElement = if (copyThreadContextElements) element.copyForChild() else element
                acc + aElement
            } else {
                // Removing the matched key from remaining stops b's element from being added again
                // at the end, where it would overwrite the merged element.
                remaining = remaining.minusKey(element.key)
                acc + element.mergeForChild(bElement)
            }
        }
    }
    // b's leftover thread context elements are copied whenever b had any, whatever
    // copyThreadContextElements says.
    if (hasB) {
        remaining = remaining.fold(EmptyCoroutineContext as CoroutineContext) { acc, element ->
            acc + if (element is ThreadContextElement<*>) element.copyForChild() else element
        }
    }
    return sum + remaining
}
internal fun hasThreadContextElement(context: CoroutineContext): Boolean {
    return context.fold(false) { acc, element -> acc || element is ThreadContextElement<*> }
}
public fun CoroutineScope.newCoroutineContext(context: CoroutineContext): CoroutineContext {
    val combined = mergeContexts(coroutineContext, context, true)
    // Example: a scope holding only a Job plus an empty context gives a result with no
    // interceptor, so Dispatchers.Default is added.
    return if (combined !== Dispatchers.Default && combined[ContinuationInterceptor] == null)
        combined + Dispatchers.Default else combined
}
// Walks up the caller frames, stopping at a BlockingCoroutine, and stores the context and value
// on the first UndispatchedCoroutine found.
internal fun Continuation<*>.updateThreadContext(context: CoroutineContext, oldValue: Any?): UndispatchedCoroutine<*>? {
    if (this !is CoroutineStackFrame) return null
    if (context[ThreadLocalContextKey] == null) return null
    var frame: CoroutineStackFrame = this
    var result: UndispatchedCoroutine<*>? = null
    while (frame !is BlockingCoroutine<*>) {
        frame = frame.callerFrame ?: break
        if (frame is UndispatchedCoroutine<*>) {
            result = frame
            break
        }
    }
    result?.threadLocalStates?.set(context to oldValue)
    return result
}
