/*
 * Provides stateless chart helpers: choosing evenly spaced axis values, converting dp and sp sizes
 * to pixels, rounding integers to multiples of ten, and classifying StopOutEntry arrays by sign
 * and by calendar day. The grid functions share one spacing from getTickSpacing. It rounds the
 * data range to a nice number, splits it into about five steps and rounds the step again. The
 * bounds then snap outward to multiples of that step.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import com.miralio.investor.charts.ChartView
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

object ChartUtils {

    /**
     * A null chart type gets twelve values of mixed sign; any other type gets five positive
     * values, each with an empty text.
     */
    fun getStubPoints(chartType: ChartView.ChartType?) = when (chartType) {
        null -> {
            listOf(-4f, -10f, 7f, 13f, -19f, 9f, -8f, 15f, -10f, 6f, 16f, 10f)
                .map {
                    StopOutEntry(it)
                }
        }
        else -> {
            listOf(30f, 20f, 60f, 40f, 50f)
                .map {
                    StopOutEntry(it, text = "")
                }
        }
    }

    /**
     * Steps from the snapped minimum by the shared spacing until it reaches the snapped maximum,
     * keeping both ends. For 0 and 97 the spacing is 20, giving 0, 20, 40, 60, 80, 100.
     */
    fun getNiceGridNumbers(min: Double, max: Double): List<Float> {
        return mutableListOf<Float>().apply {
            val spacing = getTickSpacing(min, max).toFloat()
            val (niceMin, niceMax) = getNiceMinMaxValues(min, max)
            var current = niceMin

            add(current)
            while (current < niceMax) {
                current += spacing
                add(current)
            }
        }
    }

    /**
     * Floors the minimum and ceils the maximum to multiples of the tick spacing, so the bounds
     * enclose the input; 97 with spacing 20 becomes 100.
     */
    fun getNiceMinMaxValues(min: Double, max: Double): Pair<Float, Float> {
        val tickSpacing = getTickSpacing(min, max)
        val niceMin = (floor(min / tickSpacing) * tickSpacing).toFloat()
        val niceMax = (ceil(max / tickSpacing) * tickSpacing).toFloat()
        return niceMin to niceMax
    }

    /**
     * For a range of 97, the first niceNum gives 100, a fifth of that is 20, and rounding keeps
     * 20.
     */
    private fun getTickSpacing(minVal: Double, maxVal: Double): Double {
        return niceNum(niceNum(maxVal - minVal, false) / 5, true)
    }

    // Rounds the range to 1, 2, 5 or 10 times a power of ten.
    private fun niceNum(range: Double, round: Boolean): Double {
        // The range must be positive for log10 to be finite; 97 gives exponent 1 and fraction 9.7.
        val exponent: Double = floor(log10(range))
        val fraction: Double = range / 10.0.pow(exponent)

        // With round set, the fraction snaps to 1, 2, 5 or 10 using the midpoints between them.
        // Without it, the fraction becomes the smallest of these not below it, so the range never
        // shrinks.
        val niceFraction: Int = if (round) {
            when {
                fraction < 1.5 -> 1
                fraction < 3 -> 2
                fraction < 7 -> 5
                else -> 10
            }
        } else {
            when {
                fraction <= 1 -> 1
                fraction <= 2 -> 2
                fraction <= 5 -> 5
                else -> 10
            }
        }
        return niceFraction * 10.0.pow(exponent)
    }

    fun dp(context: Context, dp: Float) = TypedValue
        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    fun sp(context: Context, dp: Float) = TypedValue
        .applyDimension(TypedValue.COMPLEX_UNIT_SP, dp, context.resources.displayMetrics)

    /**
     * Moves away from zero to the next multiple of ten. For example, 23 becomes 30 and -23 becomes
     * -30, because Kotlin's remainder keeps the sign of the dividend.
     */
    fun roundToDozen(value: Int) = when {
        value % 10 == 0 -> value
        value < 0 -> value - (10 + value % 10)
        else -> value + (10 - value % 10)
    }

    /**
     * Divides the value by the next multiple of ten above its integer part, for example 23.5 / 30
     * ≈ 0.78. Whole tens, including an integer part of 0, give 1.
     */
    fun roundToHigherDecimalFactor(value: Float) = when {
        value.toInt() % 10 == 0 -> 1f
        else -> value / roundToHigherDozenWithoutOnes(value.toInt())
    }

    fun roundToLowerDecimalFactor(value: Float) = when {
        value.toInt() % 10 == 0 -> 1f
        // An integer part of 1 would round down to 0, so the value itself is returned instead of
        // dividing by zero.
        value.toInt() == 1 -> value
        else -> value / roundToLowerDozenWithoutOnes(value.toInt())
    }

    /**
     * Rounds toward positive infinity: 23 gives 30 and -23 gives -20, while single digits move by
     * one, 7 to 8 and -7 to -6.
     */
    fun roundToHigherDozenWithoutOnes(value: Int) = when {
        value % 10 == 0 -> value
        abs(value) < 10 -> value + 1
        value < 0 -> value - value % 10
        else -> value + (10 - value % 10)
    }

    /**
     * Rounds toward negative infinity: 23 gives 20 and -23 gives -30, while single digits move by
     * one, 7 to 6 and -7 to -8.
     */
    fun roundToLowerDozenWithoutOnes(value: Int) = when {
        value % 10 == 0 -> value
        abs(value) < 10 -> value - 1
        value < 0 -> value - (10 + value % 10)
        else -> value - value % 10
    }

    /**
     * ZERO is tested first because an all-zero array also passes the non-negative and non-positive
     * checks. An empty array yields ZERO.
     */
    fun Array<StopOutEntry>.getChartsDynamic() = when {
        all { it.value == 0f } -> ExposureSign.ZERO
        all { it.value >= 0f } -> ExposureSign.POSITIVE
        all { it.value <= 0f } -> ExposureSign.NEGATIVE
        else -> ExposureSign.MIXED
    }

    /**
     * Also true for an empty array.
     */
    fun Array<StopOutEntry>.containsOnlyZeroValues() = this.find { it.value != 0f } == null

    /**
     * Compares the year and day of year of the first and last entries' dates in the default time
     * zone. It throws NoSuchElementException on an empty array.
     */
    fun Array<StopOutEntry>.isAtTheSameDay(): Boolean {
        val firstItemCalendar = Calendar.getInstance()
        val lastItemCalendar = Calendar.getInstance()

        firstItemCalendar.time = Date(first().date)
        lastItemCalendar.time = Date(last().date)

        return firstItemCalendar.get(Calendar.DAY_OF_YEAR) == lastItemCalendar.get(Calendar.DAY_OF_YEAR)
            && firstItemCalendar.get(Calendar.YEAR) == lastItemCalendar.get(Calendar.YEAR)
    }
}
