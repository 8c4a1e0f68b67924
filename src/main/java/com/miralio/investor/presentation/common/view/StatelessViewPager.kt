/*
 * Adds to ViewPager a switch that turns off swiping and an optional listener for intercepting
 * touches.
 */
package com.miralio.investor.presentation.common.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

// ViewPager that ignores restored instance state
class StatelessViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    var interceptTouchEventListener: ((MotionEvent) -> Boolean)? = null

    var isPagingEnabled = true

    /**
     * When paging is disabled nothing is intercepted, so children receive every touch. A true
     * result from the listener intercepts without consulting super.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return isPagingEnabled && (interceptTouchEventListener?.invoke(ev) ?: false || super.onInterceptTouchEvent(ev))
    }

    /**
     * Passing null drops the saved state, so a recreated pager does not return to its saved page.
     */
    override fun onRestoreInstanceState(state: Parcelable?) = super.onRestoreInstanceState(null)

    /**
     * When paging is disabled, touches are reported as not consumed, so no swipe can start.
     */
    override fun onTouchEvent(ev: MotionEvent?) = if (isPagingEnabled) super.onTouchEvent(ev) else false
}
