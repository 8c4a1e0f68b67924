/*
 * Adds views to and removes them from a ViewGroup's overlay, skipping null views. When left or top
 * is non-zero, the view is first offset so that its position relative to the scene root equals
 * those screen coordinates minus the root's screen location.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewOverlayUtils {
    public static void addToOverlay(ViewGroup sceneRoot, View view, int left, int top) {
        if (view != null) {
            if (left == 0 && top == 0) {
                sceneRoot.getOverlay().add(view);
                return;
            }
            int[] location = new int[2];
            sceneRoot.getLocationOnScreen(location);
            view.offsetLeftAndRight(left - location[0] - view.getLeft());
            view.offsetTopAndBottom(top - location[1] - view.getTop());
            sceneRoot.getOverlay().add(view);
        }
    }

    public static void removeFromOverlay(ViewGroup sceneRoot, View view) {
        if (view != null) {
            sceneRoot.getOverlay().remove(view);
        }
    }
}
