/*
 * Chart theme for a reliability gauge, adding text background, line and gradient colors and
 * replaceable upper bounds.
 */
package unnamed

class ReliabilityGaugeStyle(backgroundColor: Int, textColor: Int, zeroLineColor: Int, zeroTextColor: Int,
                            val textBackgroundColor: Int,
                            var lineColor: Int,
                            val gradientColor: Int,
                            var upperBounds: IntArray) : ChartTheme(backgroundColor, textColor, zeroLineColor, zeroTextColor)
