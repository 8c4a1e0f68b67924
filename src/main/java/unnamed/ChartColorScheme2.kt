/*
 * Subclasses ChartTheme: four base colors go to its constructor, while six line, gradient and axis
 * colors stay here.
 */
package unnamed

class ChartColorScheme2(
    backgroundColor: Int,
    textColor: Int,
    zeroLineColor: Int,
    zeroTextColor: Int,
    val positiveLineColor: Int,
    val negativeLineColor: Int,
    val positiveGradientColor: Int,
    val negativeGradientColor: Int,
    val xAxisColor: Int,
    val yAxisTextBackgroundColor: Int
) : ChartTheme(backgroundColor, textColor, zeroLineColor, zeroTextColor)
