/*
 * Contract for collecting theme tags from a view's attributes and later applying a tag's value to
 * a ViewColorHolder at a given progress.
 */
package unnamed

import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.View

interface ThemeTagHandler {

    fun addTags(view: View, styleToThemeAttrsMap: SparseIntArray, attrs: AttributeSet)

    fun applyTags(viewSettings: ViewColorHolder, tag: Int, value: Int, progress: Float)

}
