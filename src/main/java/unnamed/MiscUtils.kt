/*
 * Collects small helpers used elsewhere: masked array slot access, choosing whether a shared
 * source needs a buffering stage, lenient integer parsing, scanning strings for delimiters or
 * blanks, showing a two-button dialog, and running a suspending block in place. The helpers share
 * no state, and each can be called on its own.
 */
package unnamed

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Masking with size - 1 wraps the index only when size is a power of two: with size 8, index 10
 * reads slot 2.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun Array<Any?>.getElement(index: Long): Any? = this[index.toInt() and (size - 1)]

/**
 * Nulls the same masked slot that getElement reads.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun Array<Any?>.clearElement(index: Long, value: Any?) {
    this[index.toInt() and (size - 1)] = null
}

/**
 * Any other capacity or overflow policy wraps the source in a ChannelFlowSource carrying the
 * context and buffer settings.
 */
internal fun <T> createChannel(
    channel: SharedSource<T>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
): FlowSource<T> {
    // Capacities 0 and -3 with SUSPEND need no extra buffering stage
    return when {
        (capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND -> channel
        else -> ChannelFlowSource(channel, context, capacity, onBufferOverflow)
    }
}

@JvmField
val NO_VALUE = ChannelSymbol("NO_VALUE")

/**
 * A string beyond Long range or not numeric gives default, while an in-range long is clamped: "-5"
 * gives 0 and "3000000000" gives Int.MAX_VALUE.
 */
internal fun String.parseIntOrDefault(default: Int): Int = try {
    toNonLongInt()
} catch (e: NumberFormatException) {
    default
}

private fun String.toNonLongInt(): Int {
    val value = toLong()
    if (value > Int.MAX_VALUE) {
        return Int.MAX_VALUE
    } else if (value < 0) {
        return 0
    } else {
        return value.toInt()
    }
}

fun Context.showDialog(
    dialogData: DialogData,
    buttonClick: () -> Unit,
    dismissCLick: () -> Unit
) {
    // The negative button closes the dialog and calls dismissCLick.
    MaterialAlertDialogBuilder(this)
        .setTitle(dialogData.title)
        .setMessage(dialogData.message)
        .setPositiveButton(dialogData.positiveButtonText) { _, _ ->
            buttonClick.invoke()
        }
        .setNegativeButton(dialogData.negativeButtonText) { _, _ ->
            dismissCLick.invoke()
        }
    .show()
}

/**
 * Returns the first index from startIndex whose char is in delimiters, or length if none: "a,b;c"
 * from 0 with ";," gives 1.
 */
fun String.indexOfAny(startIndex: Int, delimiters: String): Int {
    var index = startIndex
    while (true) {
        if (index >= length) return length
        if (delimiters.indexOf(this[index]) != -1) return index
        index++
    }
}

/**
 * Only spaces and tabs are skipped: "  x" from 0 gives 2, and an all-blank rest gives length.
 */
fun String.skipWhitespace(startIndex: Int): Int {
    var index = startIndex
    while (!(index >= length || this[index] != ' ' && this[index] != '\t')) {
        index++
    }
    return index
}

/**
 * Starts block in the current thread without dispatching, with the context's thread state
 * installed and restored in finally when block first suspends, returns or throws.
 */
public suspend fun <T, V> withUndispatched(
    context: CoroutineContext, value: V, countOrElement: Any?,
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { uCont ->
    val oldVal = context.updateThreadContext(countOrElement)
    try {
        block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(uCont, context))
    } finally {
        context.restoreThreadContext(oldVal)
    }
}
