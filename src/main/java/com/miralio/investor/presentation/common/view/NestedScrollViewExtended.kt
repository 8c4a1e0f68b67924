/*
 * A NestedScrollView that can turn off touch scrolling and lets a callback force touch
 * interception. Together with an inner RecyclerView, it scrolls itself first until it reaches its
 * bottom, and takes scrolling back when the list is at its top. It tracks IDLE and SCROLLING from
 * nested scroll start and stop calls, and notifies listeners only when the state changes.
 */
package com.miralio.investor.presentation.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class NestedScrollViewExtended @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * When false, both interception and touch handling return false, so this view ignores drags.
     */
    var isScrollEnabled = true

    private var interceptTouchEventListener: ((MotionEvent) -> Boolean)? = null

    private val listeners: MutableSet<ScrollStateListener> = mutableSetOf()

    private var lastScrollingState = ScrollingState.IDLE

    override fun hasOverlappingRendering() = false

    fun addScrollStateListener(listener: ScrollStateListener) {
        listeners.add(listener)
    }

    fun isIddle(): Boolean {
        return lastScrollingState == ScrollingState.IDLE
    }

    fun setInterceptTouchEventListener(listener: ((MotionEvent) -> Boolean)?) {
        interceptTouchEventListener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The callback runs on every intercept call, even when scrolling is disabled.
        val isIntercepted = interceptTouchEventListener?.invoke(ev) ?: false
        return isScrollEnabled && (isIntercepted || super.onInterceptTouchEvent(ev))
    }

    /**
     * An upward fling while the list is at its top, or a downward fling while this view can still
     * scroll down, is taken entirely by this view.
     */
    override fun onNestedPreFling(target: View, velX: Float, velY: Float): Boolean {
        if (target is RecyclerView) {

            val isRvAtTopAndScrollingUp = velY < 0 && target.isRvScrolledToTop()
            val isNsvAtBottomAndScrollingDown = velY > 0 && !isNsvScrolledToBottom()

            when {
                isRvAtTopAndScrollingUp || isNsvAtBottomAndScrollingDown -> {

                    fling(velY.toInt())
                    return true
                }
                else -> Unit
            }
        }
        return super.onNestedPreFling(target, velX, velY)
    }

    /**
     * The same rule as for flings, but the whole dy is consumed. For example, with dy = 30 and
     * this view not at its bottom, it scrolls by 30, sets consumed[1] = 30, and the list gets
     * nothing.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        if (target is RecyclerView) {

            val isRvAtTopAndScrollingUp = dy < 0 && target.isRvScrolledToTop()
            val isNsvAtBottomAndScrollingDown = dy > 0 && !isNsvScrolledToBottom()

            when {
                isRvAtTopAndScrollingUp || isNsvAtBottomAndScrollingDown -> {

                    scrollBy(0, dy)
                    consumed[1] = dy
                    return
                }
                else -> Unit
            }
        }
        super.onNestedPreScroll(target, dx, dy, consumed)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        setScrollingState(ScrollingState.IDLE)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return isScrollEnabled && super.onTouchEvent(ev)
    }

    fun removeScrollStateListener(listener: ScrollStateListener) {
        listeners.remove(listener)
    }

    /**
     * The state is marked before delegating, so listeners hear of SCROLLING as the nested scroll
     * begins.
     */
    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        setScrollingState(ScrollingState.SCROLLING)
        return super.startNestedScroll(axes, type)
    }

    override fun stopNestedScroll(type: Int) {
        super.stopNestedScroll(type)
        setScrollingState(ScrollingState.IDLE)
    }

    override fun stopNestedScroll() {
        super.stopNestedScroll()
        setScrollingState(ScrollingState.IDLE)
    }

    private fun NestedScrollView.isNsvScrolledToBottom(): Boolean {
        // If the view cannot scroll down any further, it is at its bottom.
        return !this.canScrollVertically(1)
    }

    /**
     * An adapter with no items counts as at the top. Otherwise the first item must be visible with
     * its top edge at 0. The cast requires a LinearLayoutManager.
     */
    private fun RecyclerView.isRvScrolledToTop(): Boolean {

        if (adapter?.itemCount == 0) return true

        val layoutManager = (layoutManager as LinearLayoutManager)
        if (layoutManager.findFirstVisibleItemPosition() == 0) {
            layoutManager.findViewByPosition(0)?.let {
                if (it.top == 0) return true
            }
        }
        return false
    }

    /**
     * Listeners run before lastScrollingState is updated, so isIddle called inside a callback
     * still reports the previous state.
     */
    private fun setScrollingState(state: ScrollingState) {

        if (lastScrollingState == state) return

        listeners.forEach { it.onIdleState(state) }
        lastScrollingState = state
    }

    enum class ScrollingState {
        IDLE,
        SCROLLING;
    }

    /**
     * onIdleState receives every transition, to either IDLE or SCROLLING.
     */
    interface ScrollStateListener {
        fun onIdleState(state: ScrollingState)
    }
}
