/*
 * Undoes ApplySkeletonAction on views marked as shimmer-hidden or shimmer-animated. It writes back
 * the saved width and height when a saved copy exists, and makes an invisible view visible again.
 */
package com.miralio.investor.presentation.common.view.skeleton

import android.view.View
import android.view.ViewGroup
import unnamed.ShimmerViewHelper
import unnamed.SkeletonTags
import unnamed.ViewTags

internal object RestoreViewAction : (View) -> Unit {

    override fun invoke(view: View) {
        if (!ShimmerViewHelper.isViewShimmerHidden(view) && !ShimmerViewHelper.isViewShimmerAnimated(view)) {
            return
        }
        (ViewTags.getCustomTag(
            view,
            SkeletonTags.SKELETON_TAG_LAYOUT_PARAMS_ORIGINAL
        ) as? ViewGroup.LayoutParams)?.let { params ->
            view.layoutParams.width = params.width
            view.layoutParams.height = params.height
            view.requestLayout()
        }
        // Only INVISIBLE is reset, so a view that is GONE stays GONE.
        if (view.visibility == View.INVISIBLE) {
            view.visibility = View.VISIBLE
        }
    }
}
