package unnamed;

import android.view.View;

/**
 * Caches current bounding box and rotation of the view.
 */
public class ViewBounds {
    /**
     * View's left position, relative to parent.
     */
    public int left;
    /**
     * View's top position, relative to parent.
     */
    public int top;
    /**
     * View's right position, relative to parent.
     */
    public int right;
    /**
     * View's bottom position, relative to parent.
     */
    public int bottom;

    /**
     * View's rotation.
     */
    public float rotation;

    /**
     * Caches view's bounds and rotation.
     *
     * @param view View to capture
     */
    public void captureBounds(View view) {
        // The values are copied at call time. Later layout or rotation changes show up only after
        // the next capture.
        left = view.getLeft();
        top = view.getTop();
        right = view.getRight();
        bottom = view.getBottom();
        rotation = view.getRotation();
    }

    /**
     * @return view height
     */
    public int getHeight() {
        // Example: top 10 and bottom 50 give 40. The result is negative if bottom is less than
        // top.
        return bottom - top;
    }

    /**
     * @return view width
     */
    public int getWidth() {
        // Example: left 5 and right 25 give 20.
        return right - left;
    }
}
