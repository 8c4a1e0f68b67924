/*
 * Layout listener that treats the keyboard as shown when the root view is taller than the watched
 * view by more than the 200 dp threshold. It calls the action only when that state changes.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver

/**
 * Listener for keyboard show/hide events
 */

private const val KEYBAORD_MIN_SIZE = 200f

open class KeyboardVisibilityListener(
    private val root: View?,
    private val onKeyboardToggleAction: (isShown: Boolean) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Starts false, so the first layout reports only when the keyboard is already visible; a null
     * root never reports.
     */
    private var shown = false

    override fun onGlobalLayout() {
        root?.let { view ->
            val diffSize = view.rootView.height - view.height
            val isKeyboardVisible = diffSize > view.context.dpToPx(KEYBAORD_MIN_SIZE)
            if (shown != isKeyboardVisible) {
                onKeyboardToggleAction(isKeyboardVisible)
                shown = isKeyboardVisible
            }
        }
    }
}
