/*
 * Extensions that wrap click listeners in DebouncedClickListener, with a default timeout of 1000
 * ms.
 */
package unnamed

import android.view.View

fun View.OnClickListener.debounce(timeoutInMillis: Int = 1000): View.OnClickListener {
    return DebouncedClickListener(timeoutInMillis, this)
}

fun View?.setDebounceClickListener(timeoutInMillis: Int = 1000, clickListener: (View) -> Unit) {
    setDebounceClickListener(timeoutInMillis, View.OnClickListener { clickListener(it) })
}

/**
 * On a null view the call does nothing. A null listener clears the view's click listener.
 */
fun View?.setDebounceClickListener(timeoutInMillis: Int = 1000, clickListener: View.OnClickListener?) {
    this?.setOnClickListener(clickListener?.debounce(timeoutInMillis))
}
