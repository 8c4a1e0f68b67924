/*
 * Wraps a click listener so that clicks arriving within timeoutInMillis of the last forwarded
 * click are dropped, timed by the monotonic elapsed-realtime clock.
 */
package unnamed

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(
    private val timeoutInMillis: Int = 1000,
    private val listener: View.OnClickListener
) : View.OnClickListener {

    private var lastTimeClicked: Long = 0

    override fun onClick(view: View?) {
        // Dropped clicks leave lastTimeClicked alone, so the window counts only from forwarded
        // clicks.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < timeoutInMillis) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        listener.onClick(view)
    }
}
