/*
 * Applies a screenshot flag to activities: after onCreate registers a lifecycle callback, each
 * resumed activity receives the current flag and is kept as the current one. allowScreenshots and
 * forbidScreenshots change the flag and apply it at once to that activity if it still exists.
 */
package unnamed

import android.app.Activity
import android.app.Application
import java.lang.ref.WeakReference

class ScreenshotController {
    /**
     * Held weakly so a finished activity can still be collected.
     */
    private var currentActivity : WeakReference<Activity>? = null
    private var areScreenshotsAllowed = true

    fun onCreate(app: Application, areScreenshotsAllowed : Boolean) {
        this.areScreenshotsAllowed = areScreenshotsAllowed
        app.registerActivityLifecycleCallbacks(object : ActivityLifecycleListener {
            override fun onActivityResumed(activity: Activity) {
                currentActivity = WeakReference(activity)
                // Reads the controller's field at each resume, so later allow or forbid calls
                // reach every activity resumed afterwards.
                unnamed.WindowSecurity.setScreenshotsAllowed(activity, this@ScreenshotController.areScreenshotsAllowed)
            }
        })
    }

    fun allowScreenshots() {
        areScreenshotsAllowed = true
        currentActivity?.get()?.let {
            unnamed.WindowSecurity.allowScreenshots(it)
        }
    }

    fun forbidScreenshots() {
        areScreenshotsAllowed = false
        currentActivity?.get()?.let {
            unnamed.WindowSecurity.forbidScreenshots(it)
        }
    }
}
