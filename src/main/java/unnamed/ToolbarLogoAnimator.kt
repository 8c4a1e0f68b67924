/*
 * Switches a toolbar and its logo between a compact state while the keyboard is shown and a tall
 * state otherwise, animating the change with a 400 ms decelerating fade.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.transition.Fade as Fade2
import androidx.transition.TransitionManager as TransitionHelper
import androidx.transition.TransitionSet as TransitionSet2
import com.miralio.investor.R

object ToolbarLogoAnimator {

    fun showToolbarLogoTransition(
        container: ViewGroup,
        toolbar: Toolbar,
        logo: ImageView,
        keyboardShown: Boolean
    ) {

        val transition = TransitionSet2().apply {
            addTransition(Fade2())
            duration = 400L
            interpolator = DecelerateInterpolator()
        }

        // Must run before the layout params change so the transition captures the start state and
        // animates to the new one.
        TransitionHelper.beginDelayedTransition(container, transition)

        // Change toolbar height
        val toolbarParams = toolbar.layoutParams

        // The cast throws if the logo is not laid out directly by the Toolbar.
        val logoParams = logo.layoutParams as Toolbar.LayoutParams

        val context = container.context

        if (keyboardShown) {
            toolbarParams.height = context.getDimenInt(R.dimen.toolbar_height_normal)
            logoParams.width = context.getDimenInt(R.dimen.auth_logo_collapsed_width)
            logoParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        } else {
            toolbarParams.height = context.getDimenInt(R.dimen.toolbar_height_expanded)
            logoParams.width = Toolbar.LayoutParams.WRAP_CONTENT
            logoParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        }

        // Reassigning the params requests a new layout, so the changed height, width and gravity
        // take effect.
        logo.layoutParams = logoParams
        toolbar.layoutParams = toolbarParams
    }
}
