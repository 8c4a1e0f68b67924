/*
 * Runs a ValueAnimator from a start range, read from the viewport, to a target range given by
 * setTargetValues, and reports the min and max of each frame through the callback. Apart from its
 * factors, the viewport is only read here. setTargetValues must be called before start. start
 * takes a snapshot of the start range and then jumps, animates or does nothing.
 */
package com.miralio.investor.charts.drawer

import android.animation.ValueAnimator
import unnamed.ChartUtils
import unnamed.ChartValueRange

/**
 * Animates the value range of a viewport from its current min/max to a target, handing each
 * frame's range to the callback. With min/max factors the target is padded out to round numbers
 * (see ChartScale). scaleDirectly interpolates min and max each on its own; otherwise the centre
 * and the span of the range are interpolated, so the range grows evenly about its middle.
 */
class ViewPortAnimator(
    private val viewPort: ChartValueRange,
    private val callback: ValuesCallback,
    private val isUseMinMaxFactor: Boolean,
    private val scaleDirectly: Boolean,
) {

    interface ValuesCallback {
        fun onValuesChanged(min: Float, max: Float)
    }

    /**
     * The start range, read again from the viewport on each start().
     */
    private var startMin = 0f
    private var startMax = 0f
    private var targetMin = 0f
    private var targetMax = 0f

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = DURATION_MS
        addUpdateListener { onFrame(it.animatedFraction) }
    }

    fun setTargetValues(min: Float, max: Float) {
        targetMin = min
        targetMax = max
    }

    fun start() {
        // Cancelling first means a new target starts from the viewport's current values, not from
        // the old start.
        animator.cancel()
        if (isUseMinMaxFactor) {
            viewPort.minValueFactor = ChartUtils.roundToLowerDecimalFactor(targetMin)
            viewPort.maxValueFactor = ChartUtils.roundToHigherDecimalFactor(targetMax)
        }
        startMin = viewPort.minValue
        startMax = viewPort.maxValue
        // A range that was never set has nothing to animate from.
        if (startMin == startMax) {
            callback.onValuesChanged(targetMin, targetMax)
        } else if (startMin != targetMin || startMax != targetMax) {
            animator.start()
        }
    }

    private fun onFrame(fraction: Float) {
        if (scaleDirectly) {
            callback.onValuesChanged(
                startMin + (targetMin - startMin) * fraction,
                startMax + (targetMax - startMax) * fraction
            )
        } else {
            // From 0..10 to 10..30 at fraction 0.5: the centre is 5 + (40 − 10) / 2 × 0.5 = 12.5
            // and the half span is 5 + (20 − 10) / 2 × 0.5 = 7.5, which gives 5..20.
            val centre = (startMin + startMax) / 2 + ((targetMin + targetMax) - (startMin + startMax)) / 2 * fraction
            val halfSpan = (startMax - startMin) / 2 + ((targetMax - targetMin) - (startMax - startMin)) / 2 * fraction
            callback.onValuesChanged(centre - halfSpan, centre + halfSpan)
        }
    }

    private companion object {
        const val DURATION_MS = 250L
    }
}
