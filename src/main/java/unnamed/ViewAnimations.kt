/*
 * Runs short scale and translation animations, all with one shared decelerate interpolator and a
 * 150 ms duration. hide and show use the view's own ViewPropertyAnimator, which starts by itself,
 * and attach listeners that change visibility. translationY builds a ValueAnimator that the caller
 * must start.
 */
package unnamed

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import com.miralio.investor.presentation.extensions.setScale

object ViewAnimations
{
    private val interpolator = DecelerateInterpolator( )
    private const val animationDurationFast : Long = 150

    // When listener is null, setListener is not called, so any listener already on the view's
    // animator stays attached.
    private fun animateScale(
        view : View,
        scale : Float,
        listener : Animator.AnimatorListener?,
    ) : ViewPropertyAnimator
    {
        return view.animate( )
            .scaleX( scale )
            .scaleY( scale )
            .setDuration( animationDurationFast )
            .setInterpolator( interpolator )
            .apply { listener?.let { setListener( it ) } }
    }

    fun hide( view : View ) : ViewPropertyAnimator
    {
        return animateScale( view, 0f, HideAnimatorListener( view ) )
    }

    fun show( view : View ) : ViewPropertyAnimator
    {
        // Starting at scale 0 makes show grow the view from nothing up to full size.
        view.setScale( 0f )

        return animateScale( view, 1f, ShowAnimatorListener( view ) )
    }

    fun translationY(
        view : View?,
        from : Float,
        to : Float,
        listener : Animator.AnimatorListener?,
    ) : Animator?
    {
        // A null view gives null instead of an animator.
        if ( view != null )
        {
            return ValueAnimator
                .ofFloat( from, to )
                .apply {
                    // On each frame the current value is written to translationY; the cast holds
                    // because ofFloat yields Float values.
                    addUpdateListener { view.translationY = it.animatedValue as Float }
                    interpolator = ViewAnimations.interpolator
                    duration = animationDurationFast
                    listener?.let { addListener( it ) }
                }
        }

        return null
    }
}
