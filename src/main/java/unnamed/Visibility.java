/*
 * Fades views in or out during a transition. Appearing views animate alpha from zero up to their
 * current alpha; disappearing views animate from their current alpha down to zero.
 * captureStartValues records each view's alpha under "fade:alpha", and createFadeAnimator starts
 * from that recorded value when it differs from the live alpha. Both the animator listener and a
 * transition listener put the view's original alpha back when they finish.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

public class Visibility extends TransitionSet {

    /**
     * Public constructor allows instantiation of this class.
     */
    public Visibility() {
    }

    /**
     * Creates an instance for the given mode; only the in (1) and out (2) flags are accepted.
     */
    public Visibility(int mode) {
        // ~3 clears bits 0 and 1, so any other bit fails. Example: 3 passes, while 5 leaves 4 and
        // throws.
        if ((mode & ~3) != 0) {
            throw new IllegalArgumentException("Only MODE_IN and MODE_OUT flags are allowed");
        }
        this.mode = mode;
    }

    @Override
    public Animator onAppear(final ViewGroup sceneRoot, final View view,
            TransitionValues startValues, TransitionValues endValues) {
        return createFadeAnimator(view, 0f, 1f, startValues);
    }

    @Override
    public Animator onDisappear(final ViewGroup sceneRoot, final View view,
            final TransitionValues startValues, TransitionValues endValues) {
        return createFadeAnimator(view, 1f, 0f, startValues);
    }

    public final Animator createFadeAnimator(final View view, float startAlphaFactor, float endAlphaFactor, TransitionValues transitionValues) {
        final float alpha = view.getAlpha();
        // The factors scale the view's current alpha. Example: alpha 0.8 appearing animates from 0
        // to 0.8, and disappearing goes from 0.8 to 0.
        float startAlpha = startAlphaFactor * alpha;
        float endAlpha = endAlphaFactor * alpha;
        if (transitionValues != null && transitionValues.values.containsKey("fade:alpha")) {
            float savedAlpha = (float) transitionValues.values.get("fade:alpha");
            // A captured alpha that differs from the current one becomes the start point; an equal
            // value changes nothing.
            if (savedAlpha != alpha) {
                startAlpha = savedAlpha;
            }
        }
        view.setAlpha(startAlpha);

        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, endAlpha);
        animator.addListener(new FadeAnimatorListener(view, alpha));
        // Restores the original alpha when the whole transition ends. The listener removes itself
        // so that it runs only once.
        addListener(new Transition.TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition transition) {
                // Restore the view's original alpha once the transition ends
                view.setAlpha(alpha);
                transition.removeListener(this);
            }
        });
        return animator;
    }

    public static class FadeAnimatorListener extends AnimatorListenerAdapter {
        /**
         * Holds the alpha to restore at the end, which is the view's alpha before the fade changed
         * it.
         */
        public final View view;
        public float startAlpha;
        /**
         * Set only when this listener added the hardware layer, so onAnimationEnd removes only a
         * layer it created.
         */
        public boolean layerChanged = false;

        public FadeAnimatorListener(View view, float startAlpha) {
            this.view = view;
            this.startAlpha = startAlpha;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            // A hardware layer is added only for views that draw overlapping content and have no
            // layer yet; a layer the view already had is left alone.
            if (view.hasOverlappingRendering() &&
                    view.getLayerType() == View.LAYER_TYPE_NONE) {
                layerChanged = true;
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            view.setAlpha(startAlpha);
            if (layerChanged) {
                view.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureValues(transitionValues, captureOption);
        // Stored under the same "fade:alpha" key that createFadeAnimator reads back as its start
        // point.
        transitionValues.values.put("fade:alpha", transitionValues.view.getAlpha());
    }
}
