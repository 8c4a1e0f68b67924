/*
 * Wraps window bounds, exposes them as a Rect and compares, hashes and prints by those bounds
 * alone.
 */
package unnamed

import android.graphics.Rect

/**
 * A class that reports window metrics.
 */
class WindowMetrics(private val _bounds: WindowBounds) {

    constructor(bounds: Rect) : this(WindowBounds(bounds))

    /**
     * Возвращает границы окна.
     *
     * @return Границы окна.
     */
    fun getBounds(): Rect {
        // Converts the wrapped bounds with toRect on each call.
        return _bounds.toRect()
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is WindowMetrics) return false
        // Equal bounds mean equal metrics, matching hashCode below.
        return _bounds == o._bounds
    }

    override fun hashCode(): Int {
        return _bounds.hashCode()
    }

    override fun toString(): String {
        return buildString { append("WindowMetrics { bounds: ").append(getBounds()).append(" }") }
    }
}
