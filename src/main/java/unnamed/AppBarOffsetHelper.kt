/*
 * Turns an app bar offset into an alpha that fades out before the bar is fully collapsed.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

object AppBarOffsetHelper {

    /**
     * With collapsedOffset -200 and offset -40, -40/-200*2.5 gives 0.5, so alpha is 0.5; an offset
     * of 0 always gives 1.
     */
    fun appbarOffsetToAlphaFadeOnCollapse(collapsedOffset: Int, offset: Int, interpolator: Float = 2.5f): Float =
        if (offset != 0) 1 - min(1f, max(offset, collapsedOffset).toFloat() / collapsedOffset * interpolator) else 1f
}
