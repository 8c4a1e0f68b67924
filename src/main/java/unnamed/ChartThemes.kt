package unnamed

import android.content.Context
import android.graphics.Color
import com.miralio.investor.R
import com.miralio.investor.charts.ChartView.ChartType

/**
 * Maps each chart type to a theme whose colours are resolved from theme attributes of the given
 * context, so results follow the active light or dark theme.
 */
object ChartThemes {

    private fun getBackgroundColor(context: Context) =
        colorThemed(context, R.attr.colorWhite)

    private fun getTextColor(context: Context) =
        colorThemed(context, R.attr.colorClay)

    private fun getZeroLineColor(context: Context) =
        colorThemed(context, R.attr.colorClay)

    private fun getZeroTextColor(context: Context) =
        colorThemed(context, R.attr.colorBlack)

    /**
     * Both branches resolve the same attribute, so the sign of the total does not change the line
     * colour.
     */
    fun getLineColor(context: Context, isPositiveTotal: Boolean): Int {
        return if (isPositiveTotal) {
            colorThemed(context, R.attr.colorBlack)
        } else {
            colorThemed(context, R.attr.colorBlack)
        }
    }

    /**
     * Builds the normal-data theme; every chart type has a branch, so adding a type requires a
     * branch here.
     */
    fun getDefaultTheme(context: Context, chartType: ChartType): ChartTheme {
        return when (chartType) {
            // The three line variants share one colour scheme; only the drawing style differs
            // between them.
            ChartType.LINE_CUBIC, ChartType.LINE_CUBIC_FIXED, ChartType.LINE_STRAIGHT ->
                ChartColorScheme(
                    backgroundColor = getBackgroundColor(context),
                    textColor = getTextColor(context),
                    zeroLineColor = getZeroLineColor(context),
                    zeroTextColor = getZeroTextColor(context),
                    lineColor = getLineColor(context, true),
                    gridLineColor = colorThemed(context, R.attr.colorDarkGrey),
                    verticalLineColor = colorThemed(context, R.attr.colorBlack),
                    // additional reference chart color
                    referenceChartLineColor = colorThemed(context, R.attr.colorWarning),
                    // additional reference chart gradient color
                    referenceChartGradientColor = colorThemed(context, R.attr.colorLightGrey),
                    dottedLineColor = colorThemed(context, R.attr.colorSuccess20),

                    // selected point and cursor line colors
                    pointListBorderColor = colorThemed(context, R.attr.colorExtraDarkGrey),
                    pointListBackgroundColor = colorThemed(context, R.attr.colorSuccess),

                    textLabelBackground = colorThemed(context, R.attr.colorChartsHintBackground),
                    textLabelColor = colorThemed(context, R.attr.textColorChartsHint),

                    labelTextColor = colorThemed(context, R.attr.colorClay),
                    labelBackgroundColor = colorThemed(context, R.attr.colorBlack),
                )
            // The diff chart gets its own theme with separate positive and negative line colours
            // and up and down hint colours.
            ChartType.LINE_STRAIGHT_DIFF ->
                DiffChartTheme(
                    backgroundColor = getBackgroundColor(context),
                    textColor = colorThemed(context, R.attr.colorClay),
                    zeroLineColor = colorThemed(context, R.attr.colorLightGrey),
                    zeroTextColor = colorThemed(context, R.attr.colorBlack),
                    positiveLineColor = colorThemed(context, R.attr.colorWarning),
                    negativeLineColor = colorThemed(context, R.attr.colorBlack),
                    positiveGradientColor = colorThemed(context, R.attr.colorWarning),
                    hintUpColor = colorThemed(context, R.attr.colorSuccess),
                    hintUpLabelColor = colorThemed(context, R.attr.colorChartsHintBackground),
                    hintDownColor = colorThemed(context, R.attr.colorChartsHintBackground),
                    hintDownLabelColor = colorThemed(context, R.attr.textColorChartsHint),
                    verticalLineColor = colorThemed(context, R.attr.colorWhite),
                    labelBackgroundColor = colorThemed(context, R.attr.colorAlwaysGray),
                    labelTextColor = colorThemed(context, R.attr.colorLightGrey),
                )
            ChartType.BAR_DEFAULT, ChartType.BAR_DOWN -> {
                // Picks the mix colour from the system dark mode rather than a theme attribute, so
                // the foreground shades lighten in dark mode and darken in light mode.
                val adjustColor = if (ThemeManager.isSystemThemeDark(context)) Color.WHITE else Color.BLACK
                val colorDeposit = colorThemed(context, R.attr.colorSuccess)
                val colorWithdrawal = colorThemed(context, R.attr.colorExtraDarkGrey)
                val colorCommission = colorThemed(context, R.attr.colorWarning)
                // Foreground colours are the base colours mixed with the adjust colour at a weight
                // of 0.15, a slight tint of each bar colour.
                BarChartTheme(
                    backgroundColor = getBackgroundColor(context),
                    textColor = getTextColor(context),
                    zeroLineColor = getZeroLineColor(context),
                    zeroTextColor = getZeroTextColor(context),
                    zeroLineDividerColor = colorThemed(context, R.attr.colorLightGrey),
                    depositColor = colorDeposit,
                    withdrawalColor = colorWithdrawal,
                    commissionColor = colorCommission,
                    foregroundDepositColor = ColorBlender.blend(colorDeposit, adjustColor, 0.15f),
                    foregroundWithdrawalColor = ColorBlender.blend(colorWithdrawal, adjustColor, 0.15f),
                    foregroundCommissionColor = ColorBlender.blend(colorCommission, adjustColor, 0.15f),
                )
            }
            ChartType.RETURN_CHART ->
                ChartColorScheme2(
                    backgroundColor = getBackgroundColor(context),
                    textColor = getTextColor(context),
                    positiveLineCurveColor = colorThemed(context, R.attr.colorExtraDarkGrey),
                    goalLineColor = colorThemed(context, R.attr.colorBlack),
                    goalGradientLowerColor = colorThemed(context, R.attr.colorSuccess),
                    goalLabelBackgroundColor = colorThemed(context, R.attr.colorBlack),
                    goalLabelTextColor = colorThemed(context, R.attr.colorSuccess),
                    zeroLineColor = colorThemed(context, R.attr.colorClay),
                    infoLabelBackgroundColor = colorThemed(context, R.attr.colorDarkGrey),
                    riskSegmentColor = colorThemed(context, R.attr.colorLightGrey),
                )
            // The days colour is a fixed ARGB literal, so it does not follow the theme.
            ChartType.TRL_CHART ->
                ReliabilityGaugeStyle(
                    backgroundColor = getBackgroundColor(context),
                    textColor = getTextColor(context),
                    sectionsColor = colorThemed(context, R.attr.colorExtraDarkGrey),
                    currentColor = colorThemed(context, R.attr.colorClay),
                    backColor = colorThemed(context, R.attr.colorLightGrey),
                    goalColor = colorThemed(context, R.attr.textColorPrimary),
                    daysColor = 0xfff3f4f5.toInt(),
                    gaugeColors = intArrayOf(100),
                )
        }
    }

    /**
     * Builds the placeholder theme for charts without data, mostly the background colour and two
     * greys so nothing stands out.
     */
    fun getEmptyTheme(context: Context, chartType: ChartType): ChartTheme {
        val backgroundColor = getBackgroundColor(context)
        val lightLineColor = colorThemed(context, R.attr.colorLightGrey)
        val darkLineColor = colorThemed(context, R.attr.colorExtraDarkGrey)
        // The empty variants are read from the same context as the normal ones, so they also
        // follow the theme.
        return when (chartType) {
            // These arguments are positional, so their meaning depends on the parameter order of
            // ChartColorScheme, and reordering those parameters silently swaps colours.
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
                    colorThemed(context, R.attr.colorLightGrey),
                    colorThemed(context, R.attr.colorSuccess20),
                    colorThemed(context, R.attr.colorExtraDarkGrey),
                    colorThemed(context, R.attr.colorSuccess),

                    colorThemed(context, R.attr.colorChartsHintBackground),
                    colorThemed(context, R.attr.textColorChartsHint),

                    labelTextColor = colorThemed(context, R.attr.colorClay),
                    labelBackgroundColor = colorThemed(context, R.attr.colorBlack),
                )
            // The diff chart falls back to the bar theme when empty, so it shows plain lines
            // instead of diff colours.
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
            // The goal label background and zero line use different attributes from the default
            // return chart theme.
            ChartType.RETURN_CHART ->
                ChartColorScheme2(
                    backgroundColor = getBackgroundColor(context),
                    textColor = getTextColor(context),
                    positiveLineCurveColor = colorThemed(context, R.attr.colorExtraDarkGrey),
                    goalLineColor = colorThemed(context, R.attr.colorBlack),
                    goalGradientLowerColor = colorThemed(context, R.attr.colorSuccess),
                    goalLabelBackgroundColor = colorThemed(context, R.attr.colorClay),
                    goalLabelTextColor = colorThemed(context, R.attr.colorSuccess),
                    zeroLineColor = colorThemed(context, R.attr.colorBlack),
                    infoLabelBackgroundColor = colorThemed(context, R.attr.colorDarkGrey),
                    riskSegmentColor = colorThemed(context, R.attr.colorLightGrey),
                )
            ChartType.TRL_CHART ->
                ReliabilityGaugeStyle(
                    backgroundColor = getBackgroundColor(context),
                    textColor = getTextColor(context),
                    sectionsColor = colorThemed(context, R.attr.colorExtraDarkGrey),
                    currentColor = colorThemed(context, R.attr.colorClay),
                    backColor = colorThemed(context, R.attr.colorLightGrey),
                    goalColor = colorThemed(context, R.attr.textColorPrimary),
                    daysColor = 0xfff3f4f5.toInt(),
                    gaugeColors = intArrayOf(100),
                )
        }
    }
}
