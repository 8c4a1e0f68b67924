/*
 * Switches FLAG_SECURE on an activity's window to allow or forbid screen capture.
 */
package unnamed

import android.app.Activity
import android.view.WindowManager

/**
 * Allows or forbids screenshots (and the recent-apps preview) of an activity's window through
 * FLAG_SECURE.
 */
object WindowSecurity {

    fun setScreenshotsAllowed(activity: Activity, allowed: Boolean) {
        if (allowed) allowScreenshots(activity) else forbidScreenshots(activity)
    }

    fun allowScreenshots(activity: Activity) {
        // Only this activity's window changes; other activities keep their own flags.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    fun forbidScreenshots(activity: Activity) {
        // Flags form a bit set, so adding the flag again changes nothing.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
