/*
 * Injectable source of the current wall-clock time in epoch milliseconds.
 */
package unnamed

import javax.inject.Inject

class TimeProvider @Inject constructor() {

    fun getCurrentTime(): Long = System.currentTimeMillis()
}
