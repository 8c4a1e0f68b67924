/*
 * Adds and removes drawables on the overlay that ViewUtils returns for a view.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ViewOverlay2 {
    void add(Drawable drawable);
    void remove(Drawable drawable);
}
