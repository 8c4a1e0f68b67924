/*
 * Static front for view operations used by transitions. Each call is delegated to one
 * implementation, chosen once from the SDK level when the class loads. Two Property objects let
 * animators drive transition alpha and clip bounds. Overlay and window-id access wrap the view in
 * a new object on every call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewUtils {
    private static final String TAG = "ViewUtils";
    /**
     * Set in the static initializer before any method can run: API 29 and above get
     * ViewUtilsApi29, and every older level gets ViewUtilsApi19.
     */
    private static ViewUtilsImpl impl;
    public static final Property<View, Float> TRANSLATION_ALPHA;
    public static final Property<View, Rect> CLIP_BOUNDS;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewUtilsApi29();
        } else {
            impl = new ViewUtilsApi19();
        }
        // Reads and writes go through getTransitionAlpha and setTransitionAlpha, so animating this
        // property uses the same per-SDK implementation as direct calls. set unboxes the Float, so
        // a null value throws NullPointerException.
        TRANSLATION_ALPHA = new Property<View, Float>(Float.class, "translationAlpha") {
            @Override
            public Float get(View view) {
                return Float.valueOf(ViewUtils.getTransitionAlpha(view));
            }

            @Override
            public void set(View view, Float f) {
                ViewUtils.setTransitionAlpha(view, f);
            }
        };
        // Delegates to ViewCompat; a null rect passed to set is forwarded unchanged.
        CLIP_BOUNDS = new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override
            public Rect get(View view) {
                return ViewCompat.getClipBounds(view);
            }

            @Override
            public void set(View view, Rect rect) {
                ViewCompat.setClipBounds(view, rect);
            }
        };
    }

    private ViewUtils() {
    }

    public static void clearNonTransitionAlpha(View view) {
        impl.clearNonTransitionAlpha(view);
    }

    /**
     * Returns a new wrapper on each call, so two calls for the same view give distinct objects.
     */
    public static ViewOverlay2 getOverlay(View view) {
        return new ViewOverlayWrapper(view);
    }

    public static float getTransitionAlpha(View view) {
        return impl.getTransitionAlpha(view);
    }

    /**
     * Also creates a new key on each call; comparing two results depends on WindowIdKey's own
     * equality.
     */
    public static WindowIdImpl getWindowId(View view) {
        return new WindowIdKey(view);
    }

    /**
     * Pairs with clearNonTransitionAlpha; the chosen implementation decides what is saved and how
     * it is cleared.
     */
    public static void saveNonTransitionAlpha(View view) {
        impl.saveNonTransitionAlpha(view);
    }

    public static void transformMatrixToGlobal(View view, Matrix matrix) {
        impl.transformMatrixToGlobal(view, matrix);
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionAlpha(View view, float f) {
        impl.setTransitionAlpha(view, f);
    }

    public static void setTransitionVisibility(View view, int visibility) {
        impl.setTransitionVisibility(view, visibility);
    }

    public static void transformMatrixToLocal(View view, Matrix matrix) {
        impl.transformMatrixToLocal(view, matrix);
    }

    public static void setAnimationMatrix(View view, Matrix matrix) {
        impl.setAnimationMatrix(view, matrix);
    }
}
