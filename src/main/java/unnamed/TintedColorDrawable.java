/*
 * Wraps a drawable and forces one colour on it.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * Shows the wrapped drawable in one colour: a ColorDrawable is filled with it, anything else is
 * tinted with it. The colour can be changed in place while recolouring a theme.
 */
public class TintedColorDrawable extends DrawableWrapper {
    private int color;

    public TintedColorDrawable(Drawable drawable, int color) {
        // mutate gives the wrapper its own drawable state, so recolouring does not change other
        // drawables loaded from the same resource.
        super(drawable.mutate());
        // Applies the colour at once, before the first draw.
        setColor(color);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        Drawable drawable = getDrawable();
        // A ColorDrawable's own colour is replaced, because tinting it would not set its fill.
        if (drawable instanceof ColorDrawable) {
            ((ColorDrawable) drawable).setColor(color);
        } else if (drawable != null) {
            drawable.setTint(color);
        }
        // Redraws after either kind of change.
        invalidateSelf();
    }
}
