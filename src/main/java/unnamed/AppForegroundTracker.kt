/*
 * Runs ForegroundSyncAction each time the app goes from zero started activities to one, by
 * counting activity starts and stops. init must be called so that the lifecycle callbacks get
 * registered.
 */
package unnamed

import android.app.Activity
import android.app.Application
import javax.inject.Inject
import unnamed.ActivityLifecycleListener as SimpleActivityLifecycleCallbacks
import javax.inject.Singleton

@Singleton
class AppForegroundTracker @Inject constructor(
    private val app: Application,
    private val enterForegroundAction: ForegroundSyncAction
) {

    private var activitiesCount = 0
    private var changingConfigurations = false

    fun init() {
        app.registerActivityLifecycleCallbacks(object : SimpleActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                activitiesCount += 1
                // Skipped when the last stop came from a configuration change, so a recreated
                // activity does not count as entering the foreground.
                if (activitiesCount == 1 && !changingConfigurations) {
                    enterForegroundAction.execute()
                }
            }

            override fun onActivityStopped(activity: Activity) {
                // Recorded before the decrement so the next start can tell a recreation from a
                // real return.
                changingConfigurations = activity.isChangingConfigurations
                activitiesCount -= 1
            }
        })
    }
}
