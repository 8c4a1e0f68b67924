/*
 * Static helpers that read and set a CheckedTextView's check-mark tint list, tint mode and
 * drawable. Each helper forwards to the widget's own platform method through one of two nested
 * holder classes. They make no SDK version check before the call, so the platform method must
 * exist on the running device.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

public final class CheckedTextViewCompat {

    private static final String TAG = "CheckedTextViewCompat";

    /**
     * Private constructor: only the static helpers are meant to be used.
     */
    private CheckedTextViewCompat() {}

    public static void setCheckMarkTintList(CheckedTextView checkedTextView, ColorStateList colorStateList) {
        Api21Impl.setCheckMarkTintList(checkedTextView, colorStateList);
    }

    public static ColorStateList getCheckMarkTintList(CheckedTextView checkedTextView) {
        return Api21Impl.getCheckMarkTintList(checkedTextView);
    }

    public static void setCheckMarkTintMode(CheckedTextView checkedTextView, PorterDuff.Mode mode) {
        Api21Impl.setCheckMarkTintMode(checkedTextView, mode);
    }

    public static PorterDuff.Mode getCheckMarkTintMode(CheckedTextView checkedTextView) {
        return Api21Impl.getCheckMarkTintMode(checkedTextView);
    }

    /**
     * The platform getter returns null when no check-mark drawable is set, and this returns the
     * same.
     */
    public static Drawable getCheckMarkDrawable(CheckedTextView checkedTextView) {
        return Api16Impl.getCheckMarkDrawable(checkedTextView);
    }

    /**
     * CheckedTextView.getCheckMarkDrawable is a platform method from API level 16.
     */
    public static class Api16Impl {
        private Api16Impl() {}

        public static Drawable getCheckMarkDrawable(CheckedTextView checkedTextView) {
            return checkedTextView.getCheckMarkDrawable();
        }
    }

    /**
     * The tint getters and setters on CheckedTextView are platform methods from API level 21. Tint
     * set here is applied by the widget itself to its check-mark drawable.
     */
    public static class Api21Impl {
        private Api21Impl() {}

        public static void setCheckMarkTintList(CheckedTextView checkedTextView, ColorStateList colorStateList) {
            checkedTextView.setCheckMarkTintList(colorStateList);
        }

        public static ColorStateList getCheckMarkTintList(CheckedTextView checkedTextView) {
            return checkedTextView.getCheckMarkTintList();
        }

        public static void setCheckMarkTintMode(CheckedTextView checkedTextView, PorterDuff.Mode mode) {
            checkedTextView.setCheckMarkTintMode(mode);
        }

        public static PorterDuff.Mode getCheckMarkTintMode(CheckedTextView checkedTextView) {
            return checkedTextView.getCheckMarkTintMode();
        }
    }
}
