/*
 * A Timber tree that sends info, warning and error logs to Firebase Crashlytics: non-blank
 * messages become custom log lines and throwables are recorded as non-fatal exceptions.
 */
package unnamed

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CrashlyticsLogTree @Inject constructor() : Timber.DebugTree() {

    init {
        // Collection is switched on as soon as the tree is built.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Verbose, debug and assert priorities are dropped, and nothing goes to logcat because the
        // base log is not called.
        if (priority == Log.INFO || priority == Log.WARN || priority == Log.ERROR) {
            if (message.isNotBlank()) {
                FirebaseCrashlytics.getInstance().log(message)
            }
            if (t != null) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }
    }
}
