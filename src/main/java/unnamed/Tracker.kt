package unnamed

import android.app.Activity
import android.content.Context

/**
 * Tracks [WindowLayoutInfo2] changes for an [android.app.Activity].
 */
interface Tracker {

    fun layoutFlow(activity: Activity): FlowSource<WindowLayoutInfo2>

    companion object {

        private val TAG: String? = Tracker::class.simpleName

        private const val DEBUG = false

        // The decorator is read on each getOrCreate. Trackers created before a change keep the old
        // decoration.
        private var decorator: TrackerTransformerWrapper = NoOpTrackerTransformer

        /**
         * Creates a new instance of [Tracker].
         */
        @JvmStatic
        @JvmName("getOrCreate")
        fun getOrCreate(context: Context): Tracker {
            // Every call builds a new adapter and tracker, and nothing is cached.
            val windowAdapter = createWindowAdapter(context)
            val windowMetricsCalculator = WindowMetrics2.instance
            val tracker = WindowLayoutTracker(windowMetricsCalculator, windowAdapter)
            return decorator.transform(tracker)
        }

        /**
         * Override the creation of [Tracker]. This should be called before any call to
         * [Tracker.getOrCreate] because the override only applied to new instances created by calling #getOrCreate.
         */
        @JvmStatic
        fun setDecorator(overridingDecorator: TrackerTransformerWrapper) {
            decorator = overridingDecorator
        }

        /**
         * Resets the decorator to the default NoOp.
         */
        @JvmStatic
        fun resetDecorator() {
            decorator = NoOpTrackerTransformer
        }

        /**
         * Creates an adapter over the window layout component if one is available, otherwise falls back to
         * [WindowLayoutServer].
         */
        fun createWindowAdapter(context: Context): WindowBackend {
            // A null component and any Throwable from the extension lookup both fall back to
            // WindowLayoutServer.
            val adapter = try {
                val vendorImpl = WindowExtensionsProvider.instance.windowLayoutComponent()
                if (vendorImpl != null) {
                    WindowLayoutAdapter(vendorImpl)
                } else null
            } catch (ignored: Throwable) {
                null
            }

            return adapter ?: WindowLayoutServer.create(context)
        }
    }
}
