/*
 * Resizes a shimmer-animated view to the size held in its ShimmerSettings tag. It first saves a
 * copy of the view's layout params so that RestoreViewAction can undo the change.
 */
package com.miralio.investor.presentation.common.view.skeleton

import android.view.View
import android.view.ViewGroup
import unnamed.ShimmerSettings
import unnamed.ShimmerViewHelper
import unnamed.SkeletonTags
import unnamed.ViewTags

internal object ApplySkeletonAction : (View) -> Unit {
    override fun invoke(view: View) {
        if (!ShimmerViewHelper.isViewShimmerAnimated(view)) {
            return
        }
        (ViewTags.getCustomTag(view, SkeletonTags.SKELETON_TAG_SETTINGS) as? ShimmerSettings)?.let { settings ->
            ViewTags.setCustomTag(
                view,
                SkeletonTags.SKELETON_TAG_LAYOUT_PARAMS_ORIGINAL,
                ViewGroup.LayoutParams(view.layoutParams)
            )
            // The copy has to be taken before these writes, because view.layoutParams is the
            // object being changed here.
            view.layoutParams.width = settings.width
            view.layoutParams.height = settings.height
            view.requestLayout()
        }
    }
}
