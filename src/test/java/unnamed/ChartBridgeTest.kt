package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class ChartBridgeTest {

    @Test
    fun statsRetryReachesTheDetailsScreenUntilItLeaves() {
        val bridge = ChartBridge()
        var reloads = 0
        val reload: () -> Unit = { reloads++ }
        bridge.addStatsRetryClickedListener(reload)

        bridge.onStatisticsRetryClicked()
        bridge.removeStatsRetryClickedListener(reload)
        bridge.onStatisticsRetryClicked()

        assertEquals(1, reloads)
    }
}
