/*
 * Context helpers that resolve theme attributes, plus a forEach for SparseIntArray.
 */
package unnamed

import android.content.Context
import android.util.SparseIntArray
import android.util.TypedValue
import androidx.annotation.AttrRes

/**
 * Each thread gets one reused TypedValue, which avoids allocating one on every lookup.
 */
private val typedValue: ThreadLocal<TypedValue> = object : ThreadLocal<TypedValue>() {
    override fun initialValue(): TypedValue { return TypedValue() }
}

inline fun SparseIntArray.forEach(action: (Int, Int) -> Unit) {
    for (i in 0 until size()) {
        val key = keyAt(i)
        val value = valueAt(i)
        action(key, value)
    }
}

fun Context.resolveColor(@AttrRes resId: Int): Int = resolveInt(resId)

fun Context.resolveInt(@AttrRes resId: Int): Int {
    val v = typedValue.get()!!
    // With resolveRefs set to true, references are followed to the final value. An unresolved
    // attribute returns 0, which cannot be told apart from a real 0.
    return if (theme.resolveAttribute(resId, v, true)) v.data else 0
}

fun Context.resolveReference(@AttrRes resId: Int): Int {
    val v = typedValue.get()!!
    // Returns the resource id rather than the data value, or 0 when the attribute does not
    // resolve.
    return if (theme.resolveAttribute(resId, v, true)) v.resourceId else 0
}
