/*
 * Adapts a ViewGroup's overlay to the OverlayHost interface. Each add and remove of a Drawable or
 * View goes to the ViewGroupOverlay fetched once in the constructor.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

public class ViewGroupOverlayWrapper implements OverlayHost {
    private final ViewGroupOverlay overlay;

    public ViewGroupOverlayWrapper(ViewGroup view) {
        this.overlay = view.getOverlay();
    }

    @Override
    public void add(Drawable dr) {
        this.overlay.add(dr);
    }

    @Override
    public void remove(Drawable dr) {
        this.overlay.remove(dr);
    }

    @Override
    public void add(View view) {
        // Adding a View to a ViewGroupOverlay first removes it from any current parent.
        this.overlay.add(view);
    }

    @Override
    public void remove(View view) {
        this.overlay.remove(view);
    }
}
