/*
 * Checks that touches on a laid-out pie chart pick the slice under them and that a touch at the
 * centre clears the selection, by recording every listener call in order.
 */
package com.miralio.investor.charts

import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PieChartViewTest {

    /**
     * Builds a down touch event at view coordinates x, y.
     */
    private fun touch(x: Float, y: Float) =
        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, y, 0)

    @Test
    fun touchOnTheRingSelectsTheSliceUnderIt() {
        val view = PieChartView(RuntimeEnvironment.getApplication())
        // Lays the view out at 200 by 200, so its centre is at 100, 100.
        view.layout(0, 0, 200, 200)
        // Clockwise from the top: id 5 takes the first quarter, id 7 the rest.
        view.setItems(listOf(PieChartView.SliceItem(5, 1f, 0), PieChartView.SliceItem(7, 3f, 0)))
        val selected = mutableListOf<Int>()
        view.setCallback(object : PieChartView.SelectionListener {
            override fun onItemSelected(id: Int) { selected += id }
            override fun onItemUnselected() { selected += -1 }
        })

        // (160, 40) lies up and to the right of the centre, in the first quarter clockwise from
        // the top, so id 5 is selected.
        view.setSelectedItem(view.getSelectedItem(touch(160f, 40f)))
        // (40, 160) lies down and to the left, inside the remaining three quarters, so id 7 is
        // selected.
        view.setSelectedItem(view.getSelectedItem(touch(40f, 160f)))
        // The centre is off the ring, so the selection is cleared and -1 is recorded.
        view.setSelectedItem(view.getSelectedItem(touch(100f, 100f)))

        // -1 stands for the onItemUnselected call in the recorded list.
        assertEquals(listOf(5, 7, -1), selected)
    }
}
