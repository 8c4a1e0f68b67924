/*
 * Sends analytics to the shared Amplitude client as an AnalyticsTracker. The constructor sets up
 * the singleton with the application context and API key, and error, event and setUserProperties
 * then all go through Amplitude.getInstance(). Errors carry the throwable's class, message and
 * stack trace as event properties, and user properties are sent as one $identify call.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.util.Log

import java.io.PrintWriter
import java.io.StringWriter

import org.json.JSONException
import org.json.JSONObject

import unnamed.Analytics.AnalyticsTracker

class AmplitudeEventLogger(app: Application, apiKey: String) : AnalyticsTracker {

    init {
        Amplitude.getInstance().D = true
        val client = Amplitude.getInstance()
        // Setup runs while holding the singleton's monitor, so it can't interleave with other code
        // that locks the same client.
        synchronized(client) {
            if (app == null) {
                Log.e("t4", "Argument context cannot be null in initialize()")
            } else if (kv3.d(apiKey)) {
                Log.e("t4", "Argument apiKey cannot be null or blank in initialize()")
            } else {
                val context: Context = app.applicationContext
                client.a = context
                client.d = apiKey
                client.c = sa0.I(context, client.e)
                client.m = if (kv3.d(null)) "Android" else null
                client.m(r4(client, app, null, client))
            }
        }
        if (!client.C && client.a("enableForegroundTracking()")) {
            app.registerActivityLifecycleCallbacks(q4(client))
        }

        Logger2.log("Amplitude Tracker has been initialized")
    }

    private fun getStacktrace(th: Throwable): String {
        val writer = StringWriter()
        // Printing with autoflush into a StringWriter yields the whole trace, cause chain
        // included, as one string.
        th.printStackTrace(PrintWriter(writer, true))
        return writer.toString()
    }

    override fun error(event: String, th: Throwable, params: Map<String, String>?) {
        // Null params start from an empty object. JSONObject.put with a null value removes the
        // key, so a throwable without a message gets no error_message.
        val eventProperties = JSONObject(params ?: emptyMap<String, String>())
        eventProperties.put("error_type", th.javaClass)
        eventProperties.put("error_message", th.message)
        eventProperties.put("error_stacktrace", getStacktrace(th))

        Amplitude.getInstance().g(event, eventProperties)
    }

    override fun event(event: String, params: Map<String, String>) {
        val eventProperties = JSONObject(params)
        Amplitude.getInstance().g(event, eventProperties)
    }

    override fun setUserProperties(userProperties: Map<String, Any?>) {
        val client = Amplitude.getInstance()
        val eventProperties = JSONObject(userProperties)
        // Empty input or a failed client.a check sends nothing. A key like plan=pro that client.u
        // keeps is copied into an Identify, and a JSONException on one key is logged before the
        // loop moves on to the next key.
        if (eventProperties.length() != 0 && client.a("setUserProperties")) {
            val truncated = client.u(eventProperties)
            if (truncated.length() != 0) {
                val identify = Identify()
                truncated.keys().forEach { key ->
                    try {
                        identify.a(key, truncated[key])
                    } catch (e: JSONException) {
                        Log.e("t4", e.toString())
                    }
                }
                if (identify.a.length() != 0 && client.a("identify()")) {
                    client.h("\$identify", null, null, identify.a, null, null, System.currentTimeMillis(), false)
                }
            }
        }
    }
}
