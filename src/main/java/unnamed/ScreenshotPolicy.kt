/*
 * Activity helpers that set or clear FLAG_SECURE on the window, which blocks screenshots and
 * screen capture while set.
 */
package unnamed

import android.app.Activity
import android.view.WindowManager.LayoutParams

fun Activity.allowScreenshots() = window.clearFlags(LayoutParams.FLAG_SECURE)
fun Activity.forbidScreenshots() = window.setFlags(LayoutParams.FLAG_SECURE, LayoutParams.FLAG_SECURE)
fun Activity.setScreenshotsAllowed(isAllowed: Boolean) {
    when (isAllowed) {
        true -> allowScreenshots()
        false -> forbidScreenshots()
    }
}
