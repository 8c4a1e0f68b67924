/*
 * Keeps three listener sets, one per event; each show or retry call runs every listener registered
 * in that set at the moment of the call.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Passes events between the pages of the fund details screen: the overview asks for the return or
 * drawdown chart or a stats reload, and the screens that listen act on it.
 */
class ChartBridge {
    /**
     * Copy-on-write sets: a listener added twice runs once, and a listener may remove itself while
     * the set is being walked without a ConcurrentModificationException.
     */
    private val dailyChartOpenListeners = CopyOnWriteArraySet<() -> Unit>()
    private val drawDownChartOpenListeners = CopyOnWriteArraySet<() -> Unit>()
    private val statsRetryClickedListeners = CopyOnWriteArraySet<() -> Unit>()

    fun addDailyChartOpenListener(listener: () -> Unit) = dailyChartOpenListeners.add(listener)
    /**
     * Removal matches by equality, so callers must pass the same lambda instance they added; add
     * and remove return whether the set changed.
     */
    fun removeDailyChartOpenListener(listener: () -> Unit) = dailyChartOpenListeners.remove(listener)
    fun addDrawDownChartOpenListener(listener: () -> Unit) = drawDownChartOpenListeners.add(listener)
    fun removeDrawDawnChartOpenListener(listener: () -> Unit) = drawDownChartOpenListeners.remove(listener)
    fun addStatsRetryClickedListener(listener: () -> Unit) = statsRetryClickedListeners.add(listener)
    fun removeStatsRetryClickedListener(listener: () -> Unit) = statsRetryClickedListeners.remove(listener)

    fun showDailyChart() = dailyChartOpenListeners.forEach { it() }
    fun showDrawDownChart() = drawDownChartOpenListeners.forEach { it() }
    fun onStatisticsRetryClicked() = statsRetryClickedListeners.forEach { it() }
}
