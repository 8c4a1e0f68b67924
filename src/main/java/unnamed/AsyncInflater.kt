/*
 * Each inflate call starts a thread of its own and later posts exactly one callback to the main
 * looper. The callback gets either the view inflated off the main thread or the result of a
 * main-thread retry.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import kotlin.concurrent.thread

/**
 * Inflates a layout off the main thread and hands the view to the callback on the main thread
 * (view, layout id, parent). The view is not attached to the parent. A layout that can't be
 * inflated off the main thread is inflated on it instead.
 */
class AsyncInflater(context: Context) {
    private val inflater = LayoutInflater.from(context)
    /**
     * Bound to the main looper, so the callback always runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun inflate(@LayoutRes resId: Int, parent: ViewGroup?, callback: (View, Int, ViewGroup?) -> Unit) {
        thread {
            // runCatching turns any failure into null, so the post below falls back to inflating
            // on the main thread; a second failure throws there.
            val view = runCatching { inflater.inflate(resId, parent, false) }.getOrNull()
            handler.post { callback(view ?: inflater.inflate(resId, parent, false), resId, parent) }
        }
    }
}
