package unnamed

/**
 * Line chart colours that differ above and below zero, with the hint colours for a rise (up) and
 * a fall (down) of the selected point.
 */
class DiffChartTheme(
    backgroundColor: Int,
    textColor: Int,
    zeroLineColor: Int,
    zeroTextColor: Int,
    val positiveLineColor: Int,
    val negativeLineColor: Int,
    val positiveGradientColor: Int,
    val hintUpColor: Int,
    val hintUpLabelColor: Int,
    val hintDownColor: Int,
    val hintDownLabelColor: Int,
    val verticalLineColor: Int,
    val labelBackgroundColor: Int,
    val labelTextColor: Int,
) : ChartTheme(backgroundColor, textColor, zeroLineColor, zeroTextColor)
