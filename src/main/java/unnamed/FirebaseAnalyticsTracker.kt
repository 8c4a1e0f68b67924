/*
 * Sends analytics events, errors and user properties to Firebase Analytics, and also records
 * errors with Crashlytics. Map parameters become Bundle string entries. Event and error logging
 * discard any exception they hit, so callers never see a failure from tracking. User properties
 * are turned into strings first, with dates sent as epoch seconds.
 */
package unnamed

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.PrintWriter
import java.io.StringWriter
import java.util.Date
import java.util.concurrent.TimeUnit

import unnamed.Analytics.AnalyticsTracker

class FirebaseAnalyticsTracker(
    @ApplicationContext context: Context
) : AnalyticsTracker {

    private val tracker: FirebaseAnalytics

    private val firebaseApi = FirebaseAnalytics.getInstance(context)

    init {
        tracker = FirebaseAnalytics.getInstance(context)

        Logger2.debug("FirebaseAnalyticsTracker has been initialized")
    }

    /**
     * Prints the full stack trace into an in-memory writer and returns it as text.
     */
    private fun getStacktrace(e: Throwable): String? {
        val sw = StringWriter()
        val pw = PrintWriter(sw, true)
        e.printStackTrace(pw)
        return sw.toString()
    }

    private fun toBundle(map: Map<String, String>): Bundle {
        return Bundle().apply {
            for (entry in map.entries) {
                this.putString(entry.key, entry.value)
            }
        }
    }

    override fun error(
        event: String,
        th: Throwable,
        params: Map<String, String>?
    ) {
        try {
            // Copies the caller's params so the map passed in is not changed; a null map starts
            // empty.
            val paramsToTrack: MutableMap<String, String> = params?.toMutableMap() ?: mutableMapOf()
            paramsToTrack["type"] = th.javaClass.toString()
            // A null message is logged as the string "null", because toString is called on a
            // nullable value.
            paramsToTrack["message"] = th.message.toString()
            paramsToTrack["stacktrace"] = this.getStacktrace(th).toString()

            tracker.logEvent(event, toBundle(paramsToTrack))
            // The throwable is also sent to Crashlytics, separately from the analytics event
            // above.
            FirebaseCrashlytics.getInstance().recordException(th)

        } catch (ee: Exception) {
        }
    }

    override fun event(event: String, params: Map<String, String>) {
        try {
            tracker.logEvent(event, toBundle(params))

        } catch (ee: Exception) {
        }
    }

    override fun setUserProperties(userProperties: Map<String, Any?>) {
        for (property in userProperties) {
            var value: String? = ""

            // Dates are sent as whole epoch seconds, for example time 1500 ms becomes "1"; other
            // values use toString, and a null value stays null.
            when (val item = property.value) {
                is Date -> value = TimeUnit.MILLISECONDS.toSeconds(item.time).toString()
                else -> {
                    value = item?.toString()
                }
            }

            firebaseApi.setUserProperty(property.key, value)
        }
    }
}
