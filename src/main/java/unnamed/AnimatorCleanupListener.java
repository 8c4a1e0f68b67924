/*
 * Tracks animators for their owning Transition: on start an animator is added to the owner's
 * runningAnimators, and on end it is removed from that list and from the activeAnimators
 * collection given at construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorCleanupListener extends AnimatorListenerAdapter {
    public final androidx.collection.a activeAnimators;
    public final Transition owner;

    public AnimatorCleanupListener(Transition owner,
                                   androidx.collection.a activeAnimators) {
        this.owner = owner;
        this.activeAnimators = activeAnimators;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        owner.runningAnimators.add(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // End removes from both collections, so a finished animator stays listed in neither.
        activeAnimators.remove(animation);
        owner.runningAnimators.remove(animation);
    }
}
