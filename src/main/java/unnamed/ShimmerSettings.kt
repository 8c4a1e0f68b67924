package unnamed

import android.view.ViewGroup

/**
 * Size in px a shimmer-animated view takes while its skeleton shows.
 */
data class ShimmerSettings(
    val width: Int,
    val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
)
