/*
 * Keeps a view shown in the scene root's overlay in step with a disappearing transition. It
 * removes the overlay view when the transition ends or pauses, and puts it back at its saved start
 * location on resume. At the end it also clears the overlay tag on the tag target. If the view
 * already has a parent on resume, it cancels the owning transition instead.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.transitionseverywhere.R;

import java.util.ArrayList;

public class OverlayTransitionListener extends Transition.TransitionListenerAdapter {

    public final ViewGroup sceneRoot;
    public final View overlayView;
    public final int[] startLocation;
    public final View tagTarget;
    public final DisappearTransition transition;

    public OverlayTransitionListener(DisappearTransition transition, ViewGroup sceneRoot, View overlayView, int[] startLocation, View tagTarget) {
        this.transition = transition;
        this.sceneRoot = sceneRoot;
        this.overlayView = overlayView;
        this.startLocation = startLocation;
        this.tagTarget = tagTarget;
    }

    @Override
    public void onTransitionEnd(@NonNull Transition transition) {
        tagTarget.setTag(R.id.overlay_view, null);
        ViewOverlayUtils.removeFromOverlay(sceneRoot, overlayView);
        // The listener is removed from the transition passed in, which shadows the field of the
        // same name.
        transition.removeListener(this);
    }

    @Override
    public void onTransitionPause(@NonNull Transition transition) {
        ViewOverlayUtils.removeFromOverlay(sceneRoot, overlayView);
    }

    @Override
    public void onTransitionResume(@NonNull Transition transition) {
        final ViewParent parent = overlayView.getParent();
        // A null parent means a pause removed the view, so it is re-added at the two saved start
        // coordinates.
        if (parent == null) {
            ViewOverlayUtils.addToOverlay(sceneRoot, overlayView,
                    startLocation[0], startLocation[1]);
        } else {
            // Cancels the owning transition: stops its running animators and notifies its listeners.
            Transition owner = this.transition;
            int size = owner.mCurrentAnimators.size();
            // Cancels animators from the last index down to 0.
            while (--size >= 0) {
                owner.mCurrentAnimators.get(size).cancel();
            }
            ArrayList<Transition.TransitionListener> listeners = owner.mListeners;
            if (listeners != null && listeners.size() > 0) {
                @SuppressWarnings("unchecked")
                ArrayList<Transition.TransitionListener> listenersCopy =
                        (ArrayList<Transition.TransitionListener>) owner.mListeners.clone();
                int count = listenersCopy.size();
                for (int i = 0; i < count; i++) {
                    listenersCopy.get(i).onTransitionCancel(owner);
                }
            }
        }
    }
}
