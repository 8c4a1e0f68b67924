package unnamed

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChartViewportTest {

    @Test
    fun viewportShowsNewestPointsAndScrollsBackOneScreen() {
        val drawer = BaseChartView(View(RuntimeEnvironment.getApplication()), false)
        drawer.onSizeChanged(600, 300)
        drawer.setDataPoints((0 until 100).map { StopOutEntry(it % 7f, it.toLong()) })

        // The newest point sits at the right edge; the window holds the 10 visible values plus 2.
        assertEquals(99, drawer.viewPort.rightValueIdx)
        assertEquals(87, drawer.viewPort.leftValueIdx)
        val last = drawer.drawPoints[drawer.viewPort.valuesCount - 1]
        assertTrue(last.y >= drawer.viewPort.chartRect.top && last.y <= drawer.viewPort.chartRect.bottom)

        drawer.scrollToLeftOneScreen()
        assertEquals(91, drawer.viewPort.rightValueIdx)
    }
}
