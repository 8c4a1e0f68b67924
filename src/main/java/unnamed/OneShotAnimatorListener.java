package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Calls {@link Transition#end()} when the animation is done and removes itself
 * from the provided animator.
 */
public class OneShotAnimatorListener extends AnimatorListenerAdapter {

    public final Transition owner;

    public OneShotAnimatorListener(Transition owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.end();
        // Removing the listener after end() makes it fire once; a later run of the same animator
        // will not call end() on the owner again.
        animation.removeListener(this);
    }
}
