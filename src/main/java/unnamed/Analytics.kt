/*
 * Sends analytics events, errors and user properties to every tracker in a list that is filled in
 * the background. At construction, initAsync asks AnalyticsManager for a tracker on the io
 * scheduler and appends it; until that completes the list is empty, so events are dropped and
 * errors are only logged. For each tracker, an event's params are turned into strings, copied, run
 * through the optional interceptor and sent under the name chosen by getFinalEventName. Exceptions
 * thrown by trackers are caught and logged rather than passed to callers.
 */
package unnamed

import com.miralio.investor.data.analytics.AnalyticsManager
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable as CallableSource
import org.json.JSONException
import java.util.concurrent.Callable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Analytics Tracker.
 */
@Singleton
class Analytics @Inject constructor(private val trackersManager: AnalyticsManager) : AnalyticsService {

    /**
     * An interceptor for mutating event params, e.g. add a new mapped param.
     */
    interface ParamsInterceptor {
        /**
         * Receives a fresh mutable copy of the params for each tracker, so changes made here reach
         * only that tracker's call.
         */
        fun intercept(params: MutableMap<String, String>)
    }

    interface AnalyticsTracker {
        @Throws(JSONException::class)
        fun event(event: String, params: Map<String, String>)

        @Throws(JSONException::class)
        fun error(event: String, throwable: Throwable, params: Map<String, String>?)
        fun setUserProperties(userProperties: Map<String, Any?>)
    }

    /**
     * Filled only by addTracker from the initAsync subscription, so it stays empty until
     * initTrackers has returned.
     */
    private val trackers: MutableList<AnalyticsTracker> = ArrayList()
    private var interceptor: ParamsInterceptor? = null

    init {
        initAsync()
    }

    private fun addTracker(tracker: AnalyticsTracker): Analytics {
        trackers.add(tracker)
        return this
    }

    /**
     * A CustomNamedEvent is sent under its customName; every other event uses its eventName tag.
     */
    private fun getFinalEventName(event: Event): String = when (event) {
        is CustomNamedEvent -> event.customName
        else -> event.eventName.tag
    }

    /**
     * Runs initTrackers on AppSchedulers.io and adds the one tracker it returns; if it throws, the
     * failure is only logged and the list stays empty.
     */
    private fun initAsync() = CallableSource(Callable { trackersManager.initTrackers() })
        .map { this.addTracker(it) }
        .subscribeOn(AppSchedulers.io)
        .subscribe({ logInitSuccess(it) }, { logInitFailure(it) })

    /**
     * Does nothing when no interceptor is set, and returns the same map it was given.
     */
    private fun intercept(params: MutableMap<String, String>): MutableMap<String, String> {
        interceptor?.intercept(params)
        return params
    }

    override fun addUserProperty(properties: PropertyEvent) {
        Logger2.info("ANALYTICS add user properties = " + properties.createParams())
        // One try wraps the whole loop, so a tracker that throws stops the remaining trackers from
        // getting the properties.
        try {
            for (tracker in trackers) {
                tracker.setUserProperties(properties.createParams())
            }
        } catch (e: Exception) {
            Logger2.warn("error::addUserProperties : $properties")
        }
    }

    override fun error(event: Event, throwable: Throwable) {
        Logger2.info("ANALYTICS ERROR event=" + event.eventName.tag + " error=" + throwable.message)
        try {
            // With no trackers yet, the throwable is logged directly so it is not lost.
            if (trackers.isEmpty()) {
                Logger2.error(throwable)
                return
            }

            val params = event.createParams()

            for (tracker in trackers) {
                // Null params become an empty map through orEmpty; otherwise each value is
                // converted with toString and copied, so the interceptor's changes for one tracker
                // do not carry over to the next.
                val paramsToTrack: Map<String, String> = params?.mapValues { it.value.toString() }
                    ?.toMutableMap()?.let { intercept(it) }.orEmpty()

                Logger2.info("ANALYTICS: track error: ${getFinalEventName(event)}, params: $paramsToTrack, tracker: $tracker")
                tracker.error(
                    getFinalEventName(event),
                    throwable,
                    paramsToTrack
                )
            }
        } catch (e: Exception) {
            Logger2.error(e)
        }
    }

    override fun event(event: Event) {
        Logger2.info("ANALYTICS event = " + event.eventName.tag + " params = " + event.createParams())
        try {
            val params = event.createParams()

            // An exception from one tracker ends the loop, so later trackers miss this event.
            for (tracker in trackers) {
                val paramsToTrack: Map<String, String> = params?.mapValues { it.value.toString() }
                    ?.toMutableMap()?.let { intercept(it) }.orEmpty()

                Logger2.info("ANALYTICS: track event: ${getFinalEventName(event)}, params: $paramsToTrack, tracker: $tracker")
                tracker.event(getFinalEventName(event), paramsToTrack)
            }
        } catch (e: Exception) {
            Logger2.error(e)
        }
    }

    companion object {
        private fun logInitSuccess(analytics: Analytics) {
            Logger2.info("Analytics initialized")
        }

        private fun logInitFailure(e: Throwable) {
            Logger2.error(e, "Failed to initialize Analytics")
        }
    }
}
