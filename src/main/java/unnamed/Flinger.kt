/*
 * Runs a decaying fling on Choreographer frames: start posts the first frame, and each doFrame
 * passes that frame's distance to the callback and reposts while the speed stays high.
 */
package unnamed

import android.view.Choreographer
import kotlin.math.abs

/**
 * Carries a fling on, frame by frame: each frame moves the offset by velocity times the frame
 * time, and the velocity decays by FRICTION per second until it is small or doOffset says the
 * offset hit a limit.
 */
class Flinger(private val callback: OffsetCallback) : Choreographer.FrameCallback {

    interface OffsetCallback {
        /** Moves the offset by [offset] px; false stops the fling. */
        fun doOffset(offset: Float): Boolean
    }

    private var velocity = 0f
    private var lastFrameNanos = 0L

    fun start(velocityX: Float) {
        // Removing any pending frame first keeps two starts from running two frame loops.
        cancel()
        velocity = velocityX
        lastFrameNanos = 0L
        Choreographer.getInstance().postFrameCallback(this)
    }

    fun cancel() {
        Choreographer.getInstance().removeFrameCallback(this)
        velocity = 0f
    }

    override fun doFrame(frameTimeNanos: Long) {
        // The first frame has no earlier timestamp, so it assumes 1/60 s; a velocity of 1200 px/s
        // moves 20 px.
        val seconds = if (lastFrameNanos == 0L) 1f / 60 else (frameTimeNanos - lastFrameNanos) / 1e9f
        lastFrameNanos = frameTimeNanos
        if (!callback.doOffset(velocity * seconds)) return
        // FRICTION raised to the elapsed seconds makes the decay independent of frame rate: after
        // 1 s in total, 1000 px/s falls to about 50, and reposting stops.
        velocity *= Math.pow(FRICTION.toDouble(), seconds.toDouble()).toFloat()
        if (abs(velocity) > MIN_VELOCITY) Choreographer.getInstance().postFrameCallback(this)
    }

    private companion object {
        const val FRICTION = 0.05f
        const val MIN_VELOCITY = 50f
    }
}
