/*
 * Extension helpers that shrink a RectF equally on all sides, optionally after copying another
 * rect into it.
 */
package unnamed

import android.graphics.RectF

fun RectF.cloneWithInset(src: RectF, d: Float) {
    set(src)
    inset(d)
}

fun RectF.inset(d: Float) {
    inset(d, d)
}
