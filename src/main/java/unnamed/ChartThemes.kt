/*
 * Builds the colors that charts are drawn with, choosing a ChartTheme subclass per ChartType and
 * resolving most colors from the passed Context's theme attributes through colorThemed.
 * getDefaultTheme gives the colors for a chart with data, and getEmptyTheme a muted set for the
 * same types. Both are exhaustive when expressions over ChartType with no else, so a new type
 * needs a branch in each. The private getters supply background, text and zero-line colors shared
 * by several branches. Nothing is cached, so every call resolves the attributes again against the
 * Context it is given.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.miralio.investor.R
import com.miralio.investor.charts.ChartView.ChartType

object ChartThemes {

    /**
     * Every theme built here, default or empty, of any chart type, uses this background.
     */
    private fun getBackgroundColor(context: Context) =
        context.colorThemed(R.attr.colorWhite)

    private fun getTextColor(context: Context) =
        context.colorThemed(R.attr.colorClay)

    private fun getZeroLineColor(context: Context) =
        context.colorThemed(R.attr.colorClay)

    private fun getZeroTextColor(context: Context) =
        context.colorThemed(R.attr.colorBlack)

    /**
     * Within this object only the line-chart branch of getDefaultTheme calls it, always passing
     * true.
     */
    fun getLineColor(context: Context, isPositiveTotal: Boolean): Int {
        return if (isPositiveTotal) {
            context.colorThemed(R.attr.colorBlack)
        } else {
            context.colorThemed(R.attr.colorBlack)
        }
    }

    /**
     * The result's concrete class depends on chartType: ChartColorScheme, DiffChartTheme,
     * BarChartTheme, ChartColorScheme2 or ReliabilityGaugeStyle.
     */
    fun getDefaultTheme(context: Context, chartType: ChartType): ChartTheme {
        return when (chartType) {
            // The three line variants share one scheme, and this is the only branch that takes its
            // line color from getLineColor.
            ChartType.LINE_CUBIC, ChartType.LINE_CUBIC_FIXED, ChartType.LINE_STRAIGHT ->
                ChartColorScheme(
                    backgroundColor = getBackgroundColor(context),
                    textColor = getTextColor(context),
                    zeroLineColor = getZeroLineColor(context),
                    zeroTextColor = getZeroTextColor(context),
                    lineColor = getLineColor(context, true),
                    minMaxLineColor = context.colorThemed(R.attr.colorDarkGrey),
                    selectionLineColor = context.colorThemed(R.attr.colorBlack),
                    // additional reference chart color
                    stopOutBackgroundColor = context.colorThemed(R.attr.colorWarning),
                    // additional reference chart gradient color
                    selectionBackgroundNegativeColor = context.colorThemed(R.attr.colorLightGrey),
                    selectionBackgroundPositiveColor = context.colorThemed(R.attr.colorSuccess20),

                    // selected point and cursor line colors
                    unselectedLineColor = context.colorThemed(R.attr.colorExtraDarkGrey),
                    selectionPointPositiveColor = context.colorThemed(R.attr.colorSuccess),

                    hintBackgroundColor = context.colorThemed(R.attr.colorChartsHintBackground),
                    hintTextColor = context.colorThemed(R.attr.textColorChartsHint),

                    alwaysClayColor = context.colorThemed(R.attr.colorClay),
                    alwaysBlackColor = context.colorThemed(R.attr.colorBlack),
                )
            // Only the background comes from the shared getters; text, zero line and zero text are
            // resolved directly, with the zero line on the light grey attribute rather than clay.
            ChartType.LINE_STRAIGHT_DIFF ->
                DiffChartTheme(
                    backgroundColor = getBackgroundColor(context),
                    textColor = context.colorThemed(R.attr.colorClay),
                    zeroLineColor = context.colorThemed(R.attr.colorLightGrey),
                    zeroTextColor = context.colorThemed(R.attr.colorBlack),
                    positiveLineColor = context.colorThemed(R.attr.colorWarning),
                    negativeLineColor = context.colorThemed(R.attr.colorBlack),
                    positiveGradientColor = context.colorThemed(R.attr.colorWarning),
                    hintUpColor = context.colorThemed(R.attr.colorSuccess),
                    hintUpLabelColor = context.colorThemed(R.attr.colorChartsHintBackground),
                    hintDownColor = context.colorThemed(R.attr.colorChartsHintBackground),
                    hintDownLabelColor = context.colorThemed(R.attr.textColorChartsHint),
                    verticalLineColor = context.colorThemed(R.attr.colorWhite),
                    labelBackgroundColor = context.colorThemed(R.attr.colorAlwaysGray),
                    labelTextColor = context.colorThemed(R.attr.colorLightGrey),
                )
            ChartType.BAR_DEFAULT, ChartType.BAR_DOWN -> {
                // The blend target follows the system theme rather than the Context's attributes:
                // white when ThemeManager reports dark, black otherwise.
                val adjustColor = if (ThemeManager.isSystemThemeDark(context)) Color.WHITE else Color.BLACK
                val colorDeposit = context.colorThemed(R.attr.colorSuccess)
                val colorWithdrawal = context.colorThemed(R.attr.colorExtraDarkGrey)
                val colorCommission = context.colorThemed(R.attr.colorWarning)
                // Each base color is resolved once into a local so its plain and foreground forms
                // start from the same value. A foreground color moves the base 15% toward
                // adjustColor: each channel becomes 0.85 × base + 0.15 × target, truncated to int.
                // A red channel of 100 becomes 123 with white (85 + 38.25) and 85 with black.
                BarChartTheme(
                    backgroundColor = getBackgroundColor(context),
                    textColor = getTextColor(context),
                    zeroLineColor = getZeroLineColor(context),
                    zeroTextColor = getZeroTextColor(context),
                    zeroLineDividerColor = context.colorThemed(R.attr.colorLightGrey),
                    depositColor = colorDeposit,
                    withdrawalColor = colorWithdrawal,
                    commissionColor = colorCommission,
                    foregroundDepositColor = ColorUtils.blendARGB(colorDeposit, adjustColor, 0.15f),
                    foregroundWithdrawalColor = ColorUtils.blendARGB(colorWithdrawal, adjustColor, 0.15f),
                    foregroundCommissionColor = ColorUtils.blendARGB(colorCommission, adjustColor, 0.15f),
                )
            }
            // Takes background and text from the shared getters; the zero line uses clay and the
            // zero text the success attribute.
            ChartType.RETURN_CHART ->
                ChartColorScheme2(
                    backgroundColor = getBackgroundColor(context),
                    textColor = getTextColor(context),
                    positiveLineColor = context.colorThemed(R.attr.colorExtraDarkGrey),
                    negativeLineColor = context.colorThemed(R.attr.colorBlack),
                    positiveGradientColor = context.colorThemed(R.attr.colorSuccess),
                    negativeGradientColor = context.colorThemed(R.attr.colorBlack),
                    zeroTextColor = context.colorThemed(R.attr.colorSuccess),
                    zeroLineColor = context.colorThemed(R.attr.colorClay),
                    xAxisColor = context.colorThemed(R.attr.colorDarkGrey),
                    yAxisTextBackgroundColor = context.colorThemed(R.attr.colorLightGrey),
                )
            // upperBounds holds a single bound of 100. The gradient is a fixed ARGB literal, so
            // unlike the other colors it does not change with the theme.
            ChartType.TRL_CHART ->
                ReliabilityGaugeStyle(
                    backgroundColor = getBackgroundColor(context),
                    textColor = getTextColor(context),
                    zeroLineColor = context.colorThemed(R.attr.colorExtraDarkGrey),
                    zeroTextColor = context.colorThemed(R.attr.colorClay),
                    textBackgroundColor = context.colorThemed(R.attr.colorLightGrey),
                    lineColor = context.colorThemed(R.attr.textColorPrimary),
                    gradientColor = 0xfff3f4f5.toInt(),
                    upperBounds = intArrayOf(100),
                )
        }
    }

    /**
     * Colors for the same chart types when there is nothing to plot. The line and bar cases are
     * built mostly from the background and two grey shades.
     */
    fun getEmptyTheme(context: Context, chartType: ChartType): ChartTheme {
        // Resolved once and reused across the positional arguments below.
        val backgroundColor = getBackgroundColor(context)
        val lightLineColor = context.colorThemed(R.attr.colorLightGrey)
        val darkLineColor = context.colorThemed(R.attr.colorExtraDarkGrey)
        return when (chartType) {
            // These arguments are positional, so they bind in the constructor's parameter order.
            // Reordering ChartColorScheme's parameters would silently move these colors; only the
            // last two are named.
            ChartType.LINE_CUBIC, ChartType.LINE_CUBIC_FIXED, ChartType.LINE_STRAIGHT ->
                ChartColorScheme(
                    backgroundColor,
                    backgroundColor,
                    lightLineColor,
                    darkLineColor,
                    lightLineColor,
                    backgroundColor,
                    lightLineColor,
                    lightLineColor,
                    context.colorThemed(R.attr.colorLightGrey),
                    context.colorThemed(R.attr.colorSuccess20),
                    context.colorThemed(R.attr.colorExtraDarkGrey),
                    context.colorThemed(R.attr.colorSuccess),

                    context.colorThemed(R.attr.colorChartsHintBackground),
                    context.colorThemed(R.attr.textColorChartsHint),

                    alwaysClayColor = context.colorThemed(R.attr.colorClay),
                    alwaysBlackColor = context.colorThemed(R.attr.colorBlack),
                )
            // An empty diff chart gets a BarChartTheme, not a DiffChartTheme, so code drawing it
            // receives the bar type here.
            ChartType.LINE_STRAIGHT_DIFF,
            ChartType.BAR_DEFAULT, ChartType.BAR_DOWN ->
                BarChartTheme(
                    backgroundColor,
                    backgroundColor,
                    lightLineColor,
                    darkLineColor,
                    backgroundColor,
                    lightLineColor,
                    lightLineColor,
                    lightLineColor,
                )
            // Same as the default return-chart scheme except that negativeGradientColor and
            // zeroLineColor swap the clay and black attributes.
            ChartType.RETURN_CHART ->
                ChartColorScheme2(
                    backgroundColor = getBackgroundColor(context),
                    textColor = getTextColor(context),
                    positiveLineColor = context.colorThemed(R.attr.colorExtraDarkGrey),
                    negativeLineColor = context.colorThemed(R.attr.colorBlack),
                    positiveGradientColor = context.colorThemed(R.attr.colorSuccess),
                    negativeGradientColor = context.colorThemed(R.attr.colorClay),
                    zeroTextColor = context.colorThemed(R.attr.colorSuccess),
                    zeroLineColor = context.colorThemed(R.attr.colorBlack),
                    xAxisColor = context.colorThemed(R.attr.colorDarkGrey),
                    yAxisTextBackgroundColor = context.colorThemed(R.attr.colorLightGrey),
                )
            // Same colors as the default TRL_CHART branch, so the gauge does not change appearance
            // when empty.
            ChartType.TRL_CHART ->
                ReliabilityGaugeStyle(
                    backgroundColor = getBackgroundColor(context),
                    textColor = getTextColor(context),
                    zeroLineColor = context.colorThemed(R.attr.colorExtraDarkGrey),
                    zeroTextColor = context.colorThemed(R.attr.colorClay),
                    textBackgroundColor = context.colorThemed(R.attr.colorLightGrey),
                    lineColor = context.colorThemed(R.attr.textColorPrimary),
                    gradientColor = 0xfff3f4f5.toInt(),
                    upperBounds = intArrayOf(100),
                )
        }
    }
}
