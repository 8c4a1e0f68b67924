package unnamed

/**
 * Bar chart colours: deposits (values at or above zero) and withdrawals (below zero), and the
 * foreground shades a selected bar is drawn with.
 */
class BarChartTheme(
    backgroundColor: Int,
    textColor: Int,
    zeroLineColor: Int,
    zeroTextColor: Int,
    val zeroLineDividerColor: Int,
    val depositColor: Int,
    val withdrawalColor: Int,
    val commissionColor: Int,
    val foregroundDepositColor: Int = depositColor,
    val foregroundWithdrawalColor: Int = withdrawalColor,
    val foregroundCommissionColor: Int = commissionColor,
) : ChartTheme(backgroundColor, textColor, zeroLineColor, zeroTextColor)
