/*
 * Reaches View internals through reflection. ViewImplBase looks up the hidden mViewFlags and
 * mLayoutParams fields and the setFrame method once, in its static initializer. The static
 * wrappers either go through IMPL, use those reflected members directly, or call the public View
 * API. The ViewImplApi classes form an empty inheritance chain on top of ViewImplBase, so each
 * behaves exactly like it.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ViewUtils2 {
   
    public static final ViewImplBase IMPL = new PlatformViewImpl();

    // Implementations for Views
    public static class ViewImplBase {
        public static final Field layoutParamsField;
        public static final Field viewFlagsField;

        /** Access Method to {@link View#setFrame(int, int, int, int)}. */
        public static final Method setFrameMethod;

        static {
            // These lookups run once, when ViewImplBase is first loaded, and every reflective
            // access in this class uses their results.
            viewFlagsField = GeneralUtils.findAccessibleField(View.class, "mViewFlags");
            layoutParamsField = GeneralUtils.findAccessibleField(View.class, "mLayoutParams");
            setFrameMethod =
                    GeneralUtils.findAccessibleMethod(
                            View.class, "setFrame", new Class[]{int.class, int.class, int.class, int.class});
        }

        /** Direct invocation of {@link View#setFrame(int, int, int, int)} */
        public void setFrame(View obj, int left, int top, int right, int bottom) {
            // The shared argument array is filled for the call and cleared afterwards
            Object[] args = GeneralUtils.sharedArgs;
            // The ints are boxed into the shared array because reflective invocation takes Object
            // arguments, so that array needs at least four slots.
            args[0] = left;
            args[1] = top;
            args[2] = right;
            args[3] = bottom;
            GeneralUtils.invokeMethod(
                    obj,
                    null,
                    setFrameMethod,
                    args);
            args[0] = null;
            args[1] = null;
            args[2] = null;
            args[3] = null;
        }
    }

    public static class ViewImplApi21 extends ViewImplApi19 {
    }

    public static class ViewImplApi17 extends ViewImplBase {

    }

    public static class ViewImplApi19 extends ViewImplApi17 {

    }

    public static class ViewImplApi23 extends ViewImplApi21 {
    }
  
    /** Set the visibility state of this view. */
    public static void setVisibility(View view, int visibility) {
        Integer defaultFlags = 0;
        // Example: flags 0x0D with visibility 0x04 give 0x04 | (0x0D & ~0x0C) = 0x05; bits of the
        // argument outside 0x0C are ORed in too, since it is not masked.
        Field flagsField = ViewImplBase.viewFlagsField;
        // Replaces the visibility bits (0x0C) of mViewFlags
        GeneralUtils.setFieldValue(view, flagsField,
                visibility | ((Integer) GeneralUtils.getFieldValue(view, defaultFlags, flagsField)).intValue() & ~0xc);
    }     

    public static Object getWindowId(View view) {
        return view.getWindowId();
    }

    public static void setHasTransientState(View view, boolean hasTransientState) {
        view.setHasTransientState(hasTransientState);
    }
  
    public static void setFrame(View obj, int left, int top, int right, int bottom) {
        // Goes through IMPL, whose declared type is ViewImplBase, so the reflective setFrame above
        // applies unless PlatformViewImpl overrides it.
        IMPL.setFrame(obj, left, top, right, bottom);
    }
  
}
