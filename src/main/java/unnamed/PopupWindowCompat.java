/*
 * Exposes static wrappers for a few PopupWindow settings and for the gravity-aware showAsDropDown.
 * Each public method delegates to a nested helper that calls the same-named PopupWindow method
 * directly, without any fallback.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class PopupWindowCompat {
    private static final String POPUP_WINDOW_COMPAT_API21 = "PopupWindowCompatApi21";
    private static Method overlapAnchorMethod;
    private static boolean overlapAnchorMethodLoaded;
    private static Method windowLayoutTypeMethod;
    private static boolean windowLayoutTypeMethodLoaded;
    private static Field anchorField;
    private static boolean anchorFieldLoaded;

    /**
     * Private so the class is used only through its static methods.
     */
    private PopupWindowCompat() {
    }

    public static boolean getOverlapAnchor(PopupWindow popupWindow) {
        return WindowPropertiesHelper.getOverlapAnchor(popupWindow);
    }

    public static int getWindowLayoutType(PopupWindow popupWindow) {
        return WindowPropertiesHelper.getWindowLayoutType(popupWindow);
    }

    public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
        WindowPropertiesHelper.setOverlapAnchor(popupWindow, overlapAnchor);
    }

    public static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
        WindowPropertiesHelper.setWindowLayoutType(popupWindow, layoutType);
    }

    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff, int gravity) {
        // xoff and yoff shift the popup from the anchor, and gravity chooses which edge of the
        // anchor it aligns to.
        DropDownHelper.showAsDropDown(popupWindow, anchor, xoff, yoff, gravity);
    }

    /**
     * Holds the drop-down call separately from the window property calls; it keeps no state.
     */
    public static class DropDownHelper {
        private DropDownHelper() {
        }

        public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff, int gravity) {
            popupWindow.showAsDropDown(anchor, xoff, yoff, gravity);
        }
    }

    /**
     * Groups the overlap-anchor and window-layout-type getters and setters, each a single call on
     * the given PopupWindow.
     */
    public static class WindowPropertiesHelper {
        private WindowPropertiesHelper() {
        }

        public static boolean getOverlapAnchor(PopupWindow popupWindow) {
            // Reads the overlap-anchor flag from the popup itself; nothing is cached here.
            return popupWindow.getOverlapAnchor();
        }

        public static int getWindowLayoutType(PopupWindow popupWindow) {
            return popupWindow.getWindowLayoutType();
        }

        public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
            popupWindow.setOverlapAnchor(overlapAnchor);
        }

        public static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
            // The layout type is passed through unchanged; this class does not check it.
            popupWindow.setWindowLayoutType(layoutType);
        }
    }
}
