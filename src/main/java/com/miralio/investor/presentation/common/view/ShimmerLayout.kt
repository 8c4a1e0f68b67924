/*
 * Pulses its whole content in opacity while visible, for loading placeholders.
 */
package com.miralio.investor.presentation.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout

class ShimmerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val MIN_ALPHA = 0.4f
        const val MAX_ALPHA = 1f
        const val DURATION_MS = 500L
        const val START_DELAY_MS = 500L
        /**
         * A single animation instance shared with ShimmerView: it fades from 0.4 to full opacity
         * over 500ms after a 500ms offset, then reverses, repeating without end.
         */
        val shimmerAnimation = AlphaAnimation(MIN_ALPHA, MAX_ALPHA).apply {
            duration = DURATION_MS
            startOffset = START_DELAY_MS
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
    }

    /**
     * Starts the pulse whenever the view becomes effectively visible and clears it when hidden, so
     * the animation does not keep running offscreen.
     */
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (isVisible) {
            startAnimation(shimmerAnimation)
        } else {
            clearAnimation()
        }
    }
}
