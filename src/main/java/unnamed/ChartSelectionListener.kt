/*
 * Chart point-selection callback whose default does nothing; the point may be null.
 */
package unnamed

interface ChartSelectionListener {
  fun onChartDataPointSelected(point: ProfitSummaryItem?) {}
}
