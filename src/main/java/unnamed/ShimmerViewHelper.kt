/*
 * Flags views for skeleton shimmer by storing private sentinel objects under SkeletonTags keys
 * through ViewTags. A flag counts as set when its tag reads back non-null. Animated, hidden and
 * ignored use separate keys, so one view can carry several.
 */
package unnamed

import android.view.View

object ShimmerViewHelper {

    /**
     * Sentinel values; only their presence is ever tested.
     */
    private val shimmerTag = Any()

    private val shimmerHideTag = Any()

    private val shimmerIgnoreTag = Any()

    fun isViewShimmerAnimated(view: View) = ViewTags.getCustomTag(view, SkeletonTags.SKELETON_TAG) != null

    fun isViewShimmerHidden(view: View) = ViewTags.getCustomTag(view, SkeletonTags.SKELETON_TAG_HIDE) != null

    fun isViewShimmerIgnored(view: View) = ViewTags.getCustomTag(view, SkeletonTags.SKELETON_TAG_IGNORE) != null

    fun setViewShimmerAnimated(
        view: View,
        settings: ShimmerSettings? = null,
    ) {

        ViewTags.setCustomTag(view, SkeletonTags.SKELETON_TAG, shimmerTag)

        // A null leaves any settings stored earlier under this key untouched.
        if (settings != null) {
            ViewTags.setCustomTag(view, SkeletonTags.SKELETON_TAG_SETTINGS, settings)
        }
    }

    fun setViewShimmerHidden(view: View) {

        ViewTags.setCustomTag(view, SkeletonTags.SKELETON_TAG_HIDE, shimmerHideTag)
    }

    fun setViewShimmerIgnored(view: View) {

        ViewTags.setCustomTag(view, SkeletonTags.SKELETON_TAG_IGNORE, shimmerIgnoreTag)
    }
}
