/*
 * Subclasses RecyclerView so that an optional listener can claim touch events before the
 * RecyclerView's own interception logic runs.
 */
package com.miralio.investor.presentation.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewExtended @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    var interceptTouchEventListener: ((MotionEvent) -> Boolean)? = null

    /**
     * The listener's result is ORed ahead of super, so when it returns true the RecyclerView's own
     * interception is never consulted for that event; null counts as false.
     */
    override fun onInterceptTouchEvent(e: MotionEvent) = interceptTouchEventListener?.invoke(e)
            ?: false || super.onInterceptTouchEvent(e)
}
