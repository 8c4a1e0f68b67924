/*
 * Adapts a view's overlay to DrawableOverlay: add and remove forward each drawable to the
 * ViewOverlay taken once from the view at construction.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

public class ViewOverlayWrapper implements DrawableOverlay {
    private final ViewOverlay overlay;
    public ViewOverlayWrapper(View view) {
        overlay = view.getOverlay();
    }

    @Override
    public void add(Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void remove(Drawable drawable) {
        overlay.remove(drawable);
    }
}
