/*
 * Contract for objects that hold an inner Android Drawable and let it be read or replaced.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface WrappedDrawable {
    void setDrawable(Drawable drawable);

    Drawable getDrawable();
}
