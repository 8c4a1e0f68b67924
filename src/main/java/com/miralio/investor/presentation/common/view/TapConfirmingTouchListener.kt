/*
 * Tells a subclass once per gesture that the finger has stayed within about 4dp of one spot for at
 * least 200 ms. Each DOWN or MOVE either moves the anchor point and time, or, if the finger is
 * still near the anchor and enough time has passed, fires onTapConfirmed and blocks it until
 * ACTION_UP resets the state. Every event is still forwarded to onTouchEvent, and onTouch returns
 * its result.
 */
package com.miralio.investor.presentation.common.view

import android.content.Context
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.annotation.CallSuper

abstract class TapConfirmingTouchListener(context: Context) : View.OnTouchListener {

    private companion object {
        private const val CONFIRMED_TAP_INTERVAL = 200L
    }

    private var touchTime = 0L
    private var confirmedTapAvailable = true
    private val coords = floatArrayOf(0f, 0f)
    /**
     * The tolerance radius is 4dp converted to pixels, for example 8px at density 2.
     */
    private val approxRadius: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics)

    /**
     * Subclasses that override onTouch must call super so the anchor state keeps updating.
     */
    @CallSuper
    override fun onTouch(v: View, event: MotionEvent) = when (event.actionMasked) {
        MotionEvent.ACTION_UP -> {
            touchTime = 0L
            coords[0] = 0f
            coords[1] = 0f
            confirmedTapAvailable = true
            onTouchEvent(v, event)
        }
        else -> {
            if (confirmedTapAvailable && (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE)) {
                val isXStillSame = event.x >= coords[0] - approxRadius && event.x <= coords[0] + approxRadius
                val isYStillSame = event.y >= coords[1] - approxRadius && event.y <= coords[1] + approxRadius
                if (isXStillSame && isYStillSame) {
                    // The check runs only when an event arrives. Example: with the anchor set at
                    // t=1000 ms, a MOVE within the radius at t=1250 ms confirms the tap.
                    if (SystemClock.elapsedRealtime() >= touchTime + CONFIRMED_TAP_INTERVAL) {
                        onTapConfirmed()
                        confirmedTapAvailable = false
                    }
                } else {
                    coords[0] = event.x
                    coords[1] = event.y
                    touchTime = SystemClock.elapsedRealtime()
                }
            }
            onTouchEvent(v, event)
        }
    }

    abstract fun onTouchEvent(v: View, event: MotionEvent): Boolean
    abstract fun onTapConfirmed()

}
