/*
 * Draws a pulsing skeleton placeholder over marked child views of a host ViewGroup. start sets the
 * effect active, resizes marked views and begins an alpha pulse. After that, onLayout collects one
 * rect per shimmer-animated view and hides those views, onScrollChanged moves the rects, and draw
 * paints the shared drawable into each rect. finish restores the views and fades the drawable to
 * full alpha. Each animation frame reports the alpha to an optional listener and invalidates the
 * host.
 */
package com.miralio.investor.presentation.common.view.skeleton

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import kotlin.math.roundToInt
import unnamed.AlphaAnimated
import unnamed.ShimmerViewHelper
import unnamed.SkeletonDrawable
import unnamed.SkeletonHost

class SkeletonEffect<T>(private val viewGroup: T) : AlphaAnimated where T : ViewGroup, T : SkeletonHost {

    private val skDrawable = SkeletonDrawable(viewGroup.context)
    private val viewGroupLocation = IntArray(2)
    /**
     * Holds one rect per shimmer-animated view, in forEachView order. onScrollChanged depends on
     * that order to match views to rects.
     */
    private val viewRectList = ArrayList<Rect>()
    private val viewLocation = IntArray(2)
    private var animator: ValueAnimator? = null
    private var alphaListener: ((Float) -> Unit)? = null
    private var isActive = false

    init {
        // 255 * 0.4 rounds to 102, which is the same level as MIN_ALPHA.
        skDrawable.alpha = (255 * 0.4f).roundToInt()
    }

    /**
     * viewGroupLocation must already hold the host's window position. For example, a view at
     * window x 120 in a host at x 20 with 8 px left and right padding and a width of 200 gives
     * left 108 and right 292.
     */
    private fun fillRect(view: View, rect: Rect) {
        view.getLocationInWindow(viewLocation)
        rect.left = viewLocation[0] - viewGroupLocation[0] + view.paddingLeft
        rect.top = viewLocation[1] - viewGroupLocation[1] + view.paddingTop
        rect.right = rect.left + view.width - view.paddingLeft - view.paddingRight
        rect.bottom = rect.top + view.height - view.paddingTop - view.paddingBottom
    }

    private fun forEachSkeletonView(view: View, action: (View) -> Unit) {
        forEachView(view, ShimmerAnimatedFilter(action))
    }

    /**
     * Visits children depth-first before the view itself. A view marked as ignored is skipped
     * together with its whole subtree.
     */
    private fun forEachView(view: View, action: (View) -> Unit) {
        if (ShimmerViewHelper.isViewShimmerIgnored(view)) return

        (view as? ViewGroup)?.let { group ->
            for (i in 0 until group.childCount) {
                forEachView(group.getChildAt(i), action)
            }
        }
        action(view)
    }

    private fun startAnimator(isForward: Boolean) {
        val (fromAlpha, toAlpha) = if (isForward) {
            MIN_ALPHA to MAX_ALPHA
        } else {
            MAX_ALPHA to MIN_ALPHA
        }

        // Cancelling sets the old animator's own isCancelled flag, so its end callback does not
        // start another cycle.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(fromAlpha, toAlpha).apply {
            addUpdateListener { animator ->
                val progress = animator.animatedValue as Float
                // Progress 0.4 maps to alpha 102 and progress 1.0 maps to alpha 255.
                skDrawable.alpha = (255 * progress).toInt()
                alphaListener?.invoke(progress)
                viewGroup.invalidate()
            }
            // Pulses back and forth until the animation is cancelled
            addListener(object : AnimatorListenerAdapter() {
                private var isCancelled: Boolean = false
                override fun onAnimationCancel(animation: Animator) {
                    isCancelled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (isCancelled) {
                        isCancelled = false
                    } else {
                        // Each normal end starts the opposite run. Every run waits 500 ms and then
                        // lasts 500 ms.
                        startAnimator(!isForward)
                    }
                }
            })
            duration = DURATION_MS
            startDelay = START_DELAY_MS
            start()
        }
    }

    fun draw(canvas: Canvas) {
        // Nothing is painted unless start has run and finish has not.
        if (isActive) {
            for (i in 0 until viewRectList.size) {
                skDrawable.bounds = viewRectList[i]
                skDrawable.draw(canvas)
            }
        }
    }

    override fun finish() {
        isActive = false
        forEachView(viewGroup, RestoreViewAction)

        animator?.cancel()
        // Starts from the drawable's current alpha, for example 102 gives 0.4. It has no end
        // listener, so it runs once over 400 ms.
        animator = ValueAnimator.ofFloat(skDrawable.alpha / 255.0f, MAX_ALPHA).apply {
            addUpdateListener { animator ->
                val progressDiff = animator.animatedValue as Float
                skDrawable.alpha = (255 * progressDiff).toInt()
                alphaListener?.invoke(progressDiff)
                viewGroup.invalidate()
            }
            duration = 400L
            start()
        }
    }

    fun onLayout() {
        if (!isActive) return

        viewGroup.getLocationInWindow(viewGroupLocation)
        // The list is rebuilt from scratch on every layout. Animated views get a rect and turn
        // INVISIBLE, while hidden views are only made INVISIBLE.
        viewRectList.clear()
        forEachView(viewGroup) { view ->
            when {
                ShimmerViewHelper.isViewShimmerAnimated(view) -> {
                    Rect().run {
                        fillRect(view, this)
                        view.visibility = View.INVISIBLE
                        viewRectList.add(this)
                    }
                }
                ShimmerViewHelper.isViewShimmerHidden(view) -> {
                    view.visibility = View.INVISIBLE
                }
            }
        }
    }

    fun onScrollChanged() {
        if (!isActive) return

        var rectIdx = 0
        viewGroup.getLocationInWindow(viewGroupLocation)
        // Updates rects in place, pairing the n-th animated view with the n-th rect. getOrNull
        // skips any views beyond the number of rects collected by the last onLayout.
        forEachSkeletonView(viewGroup) { view ->
            viewRectList.getOrNull(rectIdx++)?.let { rect ->
                fillRect(view, rect)
            }
        }
        viewGroup.invalidate()
    }

    override fun setAlphaListener(listener: ((Float) -> Unit)?) {
        alphaListener = listener
    }

    override fun start() {
        // isActive must be set first, or the onLayout that follows requestLayout would return
        // early.
        isActive = true
        forEachView(viewGroup, ApplySkeletonAction)
        viewGroup.requestLayout()
        startAnimator(true)
    }

    companion object {
        private const val MAX_ALPHA = 1.0f
        private const val MIN_ALPHA = 0.4f
        private const val DURATION_MS = 500L
        private const val START_DELAY_MS = 500L
    }
}
