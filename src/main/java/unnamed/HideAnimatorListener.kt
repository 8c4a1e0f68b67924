/*
 * Sets the view to GONE once its hide animation ends, and resets its scale to 1 when the animation
 * starts.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.miralio.investor.presentation.extensions.setScale

class HideAnimatorListener( val view : View ) : AnimatorListenerAdapter( )
{
    override fun onAnimationEnd( animation : Animator )
    {
        view.visibility = View.GONE
    }

    override fun onAnimationStart( animation : Animator )
    {
        view.setScale( 1f )
    }
}
