package unnamed

/**
 * Colours every chart drawer reads; the subclasses add the colours of one kind of chart.
 */
open class ChartTheme(
    val backgroundColor: Int,
    val textColor: Int,
    val zeroLineColor: Int,
    val zeroTextColor: Int,
)
