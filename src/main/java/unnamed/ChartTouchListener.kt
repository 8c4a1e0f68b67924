package unnamed

/**
 * Every callback has an empty default, so implementers override only what they need.
 */
interface ChartTouchListener {
    /**
     * point2 is null when only one point is selected; both are null when the selection ends.
     */
    fun onChartDataPointsSelected(point1: StopOutEntry?, point2: StopOutEntry? = null) {}

    fun onOffsetChanged(offset: Float) {}

    fun onOneFingerTouchEvent() {}

    fun onTwoFingersTouchEvent() {}
}
