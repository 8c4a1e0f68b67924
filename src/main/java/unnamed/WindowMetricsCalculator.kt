package unnamed

import android.app.Activity

/**
 * Calculates the window metrics of an [Activity]. The calculator returned by [getOrCreate] is
 * passed through a decorator that can be replaced with [setDecorator].
 */
interface WindowMetricsCalculator {

    /** Computes the current metrics of the window hosting the given [activity]. */
    fun computeCurrentMetrics(activity: Activity): WindowMetrics

    /** Computes the maximum metrics of a window that the given [activity] could be laid out under. */
    fun computeMaximumMetrics(activity: Activity): WindowMetrics

    companion object {
        /**
         * Starts as identity, so getOrCreate returns WindowMetricsCalculatorCompat unchanged until
         * setDecorator is called.
         */
        private var decorator: (WindowMetricsCalculator) -> WindowMetricsCalculator = { it }

        /** Returns the default calculator passed through the current decorator. */
        @JvmStatic
        fun getOrCreate(): WindowMetricsCalculator {
            // The decorator is applied on each call, so a new decorator affects only calculators
            // obtained afterwards.
            return decorator(WindowMetricsCalculatorCompat)
        }

        /** Replaces the current decorator with [overridingDecorator]. */
        @JvmStatic
        fun setDecorator(overridingDecorator: CalculatorDecorator) {
            // Replaces rather than wraps the previous decorator, so decorators never stack.
            decorator = overridingDecorator::decorate
        }

        /** Restores the decorator that returns the calculator unchanged. */
        @JvmStatic
        fun resetDecorator() {
            decorator = { it }
        }
    }
}
