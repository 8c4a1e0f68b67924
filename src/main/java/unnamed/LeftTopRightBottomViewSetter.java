package unnamed;

import android.view.View;

/**
 * Sets view bounds through the hidden setLeftTopRightBottom method and stops trying once it is missing.
 */
public class LeftTopRightBottomViewSetter extends ViewUtilsBase {

    /**
     * Static, so one NoSuchMethodError disables the call for every instance in the process.
     */
    private static boolean ltrbSupported = true;

    @Override
    public void applyLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (ltrbSupported) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                // From here on the method does nothing, and view bounds are left unchanged.
                ltrbSupported = false;
            }
        }
    }
}
