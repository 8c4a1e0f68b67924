package unnamed

import android.view.View

/**
 * Line chart drawer with straight segments and no min/max factors, for charts that draw their own
 * scale and labels.
 */
open class BaseLineChart(view: View) : BaseChartView(view, false)
