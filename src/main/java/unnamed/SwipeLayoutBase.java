/*
 * Abstract animator base whose subclasses supply range tests, item layout, pivot points and
 * per-child transforms. currentMode starts as BaseAnimator.UNSET, and collectNames contributes no
 * names.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;

import java.util.HashSet;

public abstract class SwipeLayoutBase extends BaseAnimator {

    /**
     * Not read within this class.
     */
    public static final float DEFAULT_DISTANCE = 20.0f;

    public int currentMode = BaseAnimator.UNSET;

    public abstract boolean isInRange(int delta, int index, RectF rrp, RectF rp, float h, float v);

    public abstract void layoutItem(int index, int length, float h, float v, float ww, float hh);

    public abstract float getPivotX();

    public abstract float getPivotY();

    public abstract void applyTransform(View child, RectF bounds, RectF parentBounds, float h, float v, String[] tmpStringArray, float[] tmpFloatArray);

    @Override
    public void collectNames(HashSet<String> names) {}
}
