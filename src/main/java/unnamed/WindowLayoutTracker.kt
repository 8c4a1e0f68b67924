/*
 * Turns backend layout callbacks into a cold Flow. Each collection registers its own consumer,
 * which pushes updates into a bounded channel. The flow re-emits them until the collector stops,
 * then unregisters the consumer in finally.
 */
package unnamed

import android.app.Activity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WindowLayoutTracker(
    private val windowMetricsCalculator: WindowMetricsDecorator,
    private val windowBackend: WindowBackend
) : Tracker {

    override fun windowLayoutInfoFlow(activity: Activity): Flow<WindowLayoutInfo2> = flow<WindowLayoutInfo2> {
        // Holds 10 updates. When full, the oldest update is dropped, so trySend does not fail from
        // overflow.
        val stateChannel = Channel<WindowLayoutInfo2>(
            capacity = DEFAULT_BUFFER_SIZE,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

        val consumer = Consumer2<WindowLayoutInfo2> { info ->
            stateChannel.trySend(info)
        }

        // Runnable::run runs each callback directly on the thread that delivers it.
        windowBackend.registerLayoutChangeCallback(
            activity,
            Runnable::run,
            consumer)

        try {
            for (layoutInfo in stateChannel) {
              emit(layoutInfo)
            }
        } finally {
            // The channel is never closed, so this runs when collection is cancelled or emit
            // throws.
            windowBackend.unregisterLayoutChangeCallback(consumer)
        }
    }

    companion object Factory {
        private const val DEFAULT_BUFFER_SIZE = 10
    }
}
