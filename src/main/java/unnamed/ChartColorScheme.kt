/*
 * Adds mutable chart colors for lines, selection, stop-out background, hints and fixed clay and
 * black tones to ChartTheme. Background, text, zero-line and zero-text colors are passed to
 * ChartTheme's constructor; they are not declared as properties here.
 */
package unnamed

class ChartColorScheme(
    backgroundColor: Int,
    textColor: Int,
    zeroLineColor: Int,
    zeroTextColor: Int,
    var lineColor: Int,
    var minMaxLineColor: Int,
    var selectionLineColor: Int,
    var stopOutBackgroundColor: Int,
    var selectionBackgroundNegativeColor: Int,
    var selectionBackgroundPositiveColor: Int,
    var unselectedLineColor: Int,
    var selectionPointPositiveColor: Int,
    var hintBackgroundColor: Int,
    var hintTextColor: Int,
    var alwaysClayColor: Int,
    var alwaysBlackColor: Int,
) : ChartTheme(
    backgroundColor,
    textColor,
    zeroLineColor,
    zeroTextColor,
)
