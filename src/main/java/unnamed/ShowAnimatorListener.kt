/*
 * Makes the view VISIBLE as soon as its show animation starts.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ShowAnimatorListener( val view : View ) : AnimatorListenerAdapter( )
{
    override fun onAnimationStart( animation : Animator )
    {
        view.visibility = View.VISIBLE
    }
}
