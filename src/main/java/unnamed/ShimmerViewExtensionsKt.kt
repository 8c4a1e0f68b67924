/*
 * Lets any View call the ShimmerViewHelper operations on itself, and a null settings argument is
 * passed on unchanged.
 */
package unnamed

import android.view.View

fun View.setViewShimmerAnimated(settings: ShimmerSettings? = null) {
    ShimmerViewHelper.setViewShimmerAnimated(this, settings)
}

fun View.setViewShimmerHidden() {
    ShimmerViewHelper.setViewShimmerHidden(this)
}

fun View.setViewShimmerIgnored() {
    ShimmerViewHelper.setViewShimmerIgnored(this)
}
