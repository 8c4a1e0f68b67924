/*
 * Animator evaluator that interpolates each edge of a Rect linearly between start and end,
 * returning a new Rect per frame; both values must be Rects or the casts throw ClassCastException.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

/**
 * Can be used as interpolation between two {@link Rect}.
 */
public class RectEvaluator implements TypeEvaluator {

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Rect start = (Rect) startValue;
        Rect end = (Rect) endValue;

        // Each offset is truncated toward zero by the int cast; e.g. left 0 to 10 at fraction 0.55
        // gives 5.5, stored as 5.
        final int left = start.left + (int) ((end.left - start.left) * fraction);
        final int top = start.top + (int) ((end.top - start.top) * fraction);
        final int right = start.right + (int) ((end.right - start.right) * fraction);
        final int bottom = start.bottom + (int) ((end.bottom - start.bottom) * fraction);

        return new Rect(left, top, right, bottom);
    }
}
