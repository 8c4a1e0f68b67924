/*
 * Adapts the chart's touch callbacks to FundDetailsStatisticsViewModel, one view model call per
 * callback.
 */
package com.miralio.investor.presentation.fund.details.statistics

import unnamed.ChartTouchListener
import unnamed.StopOutEntry as DataPoint

/**
 * Hands the return chart's selections and the one- and two-finger touches to the view model.
 */
class LineChartTouchListener(private val viewModel: FundDetailsStatisticsViewModel) : ChartTouchListener {

    /**
     * Both selected points are forwarded, either of which may be null.
     */
    override fun onChartDataPointsSelected(point1: DataPoint?, point2: DataPoint?) {
        viewModel.setDailyReturnChartSelectedPoints(point1, point2)
    }

    override fun onOneFingerTouchEvent() {
        viewModel.trackOneFingerTouchEvent()
    }

    override fun onTwoFingersTouchEvent() {
        viewModel.trackTwoFingersTouchEvent()
    }
}
