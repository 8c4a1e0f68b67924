/*
 * Reads and writes a view's keyed tags.
 */
package unnamed

import android.view.View

/**
 * Keyed view tags; keys are resource ids (see SkeletonTags and ThemeManager.THEME_VIEW_TAG).
 */
object ViewTags {
    fun getCustomTag(view: View, key: Int): Any? = view.getTag(key)

    /**
     * View.setTag throws IllegalArgumentException if the key is not a resource id.
     */
    fun setCustomTag(view: View, key: Int, value: Any?) = view.setTag(key, value)
}
