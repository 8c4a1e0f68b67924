package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.AnyRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FontRes;
import androidx.annotation.StyleableRes;

/**
 * Wraps a TypedArray together with the context used to load referenced colors, drawables and
 * fonts. The caller owns the array and must call recycle once when finished. The getters take
 * positions in the attrs array passed at obtain time.
 */
public class TypedArrayWrapper {

    private final Context context;
    private final TypedArray typedArray;

    private TypedValue cachedTypedValue;


    /**
     * Private, so the array always comes from one of the obtain methods using the same context
     * that is stored here.
     */
    private TypedArrayWrapper(final Context context, final TypedArray a) {
        this.context = context;
        this.typedArray = a;
    }

    /**
     * resId is a style resource; its values are read for each attribute listed in attrs.
     */
    public static TypedArrayWrapper obtain(final Context context, final int resId, final int[] attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(resId, attrs);
        return new TypedArrayWrapper(context, typedArray);
    }

    /**
     * Same as obtainWithStyle with no default style attribute and no default style resource.
     */
    public static TypedArrayWrapper obtainFromAttributeSet(final Context context, final AttributeSet set, final int[] attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(set, attrs);
        return new TypedArrayWrapper(context, typedArray);
    }

    /**
     * Values in set win over those in the defStyleAttr style found in the theme. defStyleRes is
     * consulted only when defStyleAttr is 0 or not found in the theme.
     */
    public static TypedArrayWrapper obtainWithStyle(final Context context, final AttributeSet set, final int[] attrs, final int defStyleAttr, final int defStyleRes) {
         final TypedArray typedArray = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
         return new TypedArrayWrapper(context, typedArray);
    }

    /**
     * Fills outValue and returns true only when the attribute has data.
     */
    public boolean getValue(final int index, final TypedValue outValue) {
        return typedArray.getValue(index, outValue);
    }

    /**
     * Exposes the raw array; recycling it here also ends this wrapper's use.
     */
    public TypedArray getTypedArray() {
        return typedArray;
    }

    /**
     * Returns true if the given attribute has an associated value. Otherwise
     * returns false.
     *
     * @param index Index of attribute.
     * @return True if the attribute has a value, false otherwise.
     * @see #getValue(int, TypedValue)
     */
    public boolean hasValue(final int index) {
        return typedArray.hasValue(index);
    }

    /**
     * Return the number of values in this collection.
     *
     * @return The number of values in this collection.
     */
    public int getLength() {
        return typedArray.length();
    }

    /**
     * Peeks a raw value for the attribute, without resolving the attribute value.
     *
     * @param index The index of the attribute to peek.
     * @return The peeked TypedValue or <code>null</code>.
     */
    public TypedValue peekValue(final int index) {
        return typedArray.peekValue(index);
    }

    /**
     * Recycles the underlying typed array; this wrapper must not be used
     * to read values afterwards.
     */
    public void recycle() {
        typedArray.recycle();
    }

    /**
     * Get the boolean value associated with a particular attribute index.
     *
     * @param index Index of attribute.
     * @param defValue Value to return if the attribute is not defined or
     *            cannot be resolved.
     * @return Attribute boolean value, or defValue if not defined.
     */
    public boolean getBoolean(final @StyleableRes int index, final boolean defValue) {
        return typedArray.getBoolean(index, defValue);
    }

    /**
     * Return a mask of the configuration parameters for which the values in
     * this typed array may change.
     *
     * @return Mask of bits from the ActivityInfo class, for example
     *         {@link android.content.pm.ActivityInfo#CONFIG_LOCALE} |
     *         {@link android.content.pm.ActivityInfo#CONFIG_FONT_SCALE}.
     */
    public int getChangingConfigurations() {
        return typedArray.getChangingConfigurations();
    }

    /**
     * Retrieve the color value for the attribute at index.
     *
     * @param index Index of attribute to retrieve.
     * @param defValue Value to return if the attribute is not defined or
     *                 cannot be resolved.
     * @return Color int value, or defValue if not defined.
     */
    public @ColorInt int getColor(final @StyleableRes int index, final @ColorInt int defValue) {
        return typedArray.getColor(index, defValue);
    }

    /**
     * Retrieve a ColorStateList associated with an attribute. When the
     * attribute references a resource, the list is loaded from that resource
     * first; otherwise the typed array's own value is used.
     *
     * @param index Index of attribute to retrieve.
     * @return ColorStateList for the attribute, or null if not defined.
     */
    public ColorStateList getColorStateList(final @StyleableRes int index) {
        // A resource reference goes through ResourceDrawables first. If that gives null, or the
        // value is inline, the TypedArray's own parsing is used instead.
        if (typedArray.hasValue(index)) {
            // 0 means "no resource", because valid resource ids are never 0.
            final @ColorRes int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                final ColorStateList csl = ResourceDrawables.getColorStateList(context, resourceId);
                if (csl != null) {
                    return csl;
                }
            }
        }

        return typedArray.getColorStateList(index);
    }

    /**
     * Retrieve a dimension associated with a particular attribute ID for
     * which there is a value of type complex.
     *
     * @param index Index of attribute to retrieve.
     * @param defValue Value to return if the attribute is not defined or
     *                 not a resource.
     * @return Attribute dimension value multiplied by the appropriate metric,
     *         or defValue if not defined.
     */
    public float getDimension(final @StyleableRes int index, final float defValue) {
        return typedArray.getDimension(index, defValue);
    }

    /**
     * Retrieve a dimension associated with a particular attribute ID for
     * which there is a value of type complex. The
     * dimension is returned as an integer for display.  Note that this
     * method will lose any fractional dimensions specified in the raw
     * value; if you would like them, use {@link #getDimension(int, float)}.
     *
     * @param index Index of attribute to retrieve.
     * @param defValue Value to return if the attribute is not defined or
     *                 not a resource.
     * @return Attribute dimension value multiplied by the appropriate
     *         metric and truncated to integer pixels, or defaultValue if not defined.
     */
    public int getDimensionPixelOffset(final @StyleableRes int index, final int defValue) {
        return typedArray.getDimensionPixelOffset(index, defValue);
    }

    /**
     * Retrieve a dimension associated with a particular attribute ID for
     * which there is a value of type complex. The
     * dimension is returned as an integer for use as a size.  Note that this
     * method will lose any fractional dimensions specified in the raw
     * value; if you would like them, use {@link #getDimension(int, float)}.
     *
     * @param index Index of attribute to retrieve.
     * @param defValue Value to return if the attribute is not defined or
     *                 not a resource.
     * @return Attribute dimension value multiplied by the appropriate
     *         metric and truncated to integer pixels, or defValue if not defined.
     */
    public int getDimensionPixelSize(final @StyleableRes int index, final int defValue) {
        return typedArray.getDimensionPixelSize(index, defValue);
    }

    /**
     * Retrieve a Drawable associated with an attribute. When the attribute
     * references a resource, the drawable is loaded from that resource.
     *
     * @param index Index of attribute to retrieve.
     * @return Drawable Drawable for the attribute, or null if not defined.
     */
    public Drawable getDrawable(final @StyleableRes int index) {
        if (typedArray.hasValue(index)) {
            final @DrawableRes int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                // Unlike getColorStateList, a null from ResourceDrawables is returned as is, with
                // no fallback.
                return ResourceDrawables.getDrawable(context, resourceId);
            }
        }
        // Reached for inline values or undefined attributes; the latter yield null.
        return typedArray.getDrawable(index);
    }

    /**
     * Returns the drawable for the resource the attribute references, or null
     * when the attribute has no resource id.
     */
    public Drawable getCachedDrawable(final @StyleableRes int index) {
        // Only resource references go through the cache. Inline values give null here, unlike
        // getDrawable.
        if (typedArray.hasValue(index)) {
            final @DrawableRes int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return DrawableCache.get().getDrawable(context, resourceId, true);
            }
        }
        return null;
    }

    /**
     * Retrieve a floating-point value for a particular index.
     *
     * @param index Index of attribute to retrieve.
     * @param defValue Value to return if the attribute is not defined or
     *                 not a resource.
     * @return Attribute float value, or defValue if not defined..
     */
    public float getFloat(final @StyleableRes int index, final float defValue) {
        return typedArray.getFloat(index, defValue);
    }

    /**
     * Retrieve the Typeface value for an attribute.
     * @param index Index of attribute to retrieve.
     * @param textStyle Desired initial typeface style.
     * @param callback Callback to be invoked with the result.
     * @return value of the attribute, or null if not defined.
     */
    public Typeface getFont(final @StyleableRes int index, final int textStyle, final FontLoader.FontCallback callback) {
        // Only a font resource reference loads a font. Otherwise this returns null without
        // invoking callback.
        final @FontRes int id = typedArray.getResourceId(index, 0);
        if (id == 0) {
            return null;
        } else {
            // One TypedValue is allocated lazily and reused by every getFont call, so calls on the
            // same wrapper must not overlap.
            if (cachedTypedValue == null) {
                cachedTypedValue = new TypedValue();
            }
            return FontLoader.loadFont(context, id, cachedTypedValue, textStyle, callback);
        }
    }

    /**
     * Retrieve a fractional unit attribute at <var>index</var>.
     *
     * @param index Index of attribute to retrieve.
     * @param base The base value of this fraction. In other words, a
     *             standard fraction is multiplied by this value.
     * @param pbase The parent base value of this fraction. In other
     *             words, a parent fraction (nn%p) is multiplied by this
     *             value.
     * @param defValue Value to return if the attribute is not defined or
     *                 not a resource.
     * @return Attribute fractional value multiplied by the appropriate
     *		   base value, or defaultValue if not defined.
     */
    public float getFraction(final @StyleableRes int index, final int base, final int pbase, final float defValue) {
        return typedArray.getFraction(index, base, pbase, defValue);
    }

    /**
     * Get the resource identifier of the given attribute index.
     * @param index The attribute index to retrieve the value from.
     * @return The attribute resource identifier.
     */
    public int getIndex(final int index) {
        // Pair with getIndexCount: for i from 0 to getIndexCount() - 1, this gives the attrs
        // position of the i-th attribute that has data.
        return typedArray.getIndex(index);
    }

    /**
     * @return the number of indices in this TypedArray that have data.
     */
    public int getIndexCount() {
        return typedArray.getIndexCount();
    }

    /**
     * Retrieve an integer value for a particular index.
     *
     * @param index Index of attribute to retrieve.
     * @param defValue Value to return if the attribute is not defined or
     *                 not a resource.
     * @return Attribute int value, or defValue if not defined..
     */
    public int getInt(final @StyleableRes int index, final int defValue) {
        return typedArray.getInt(index, defValue);
    }

    /**
     * Retrieve an integer value for a particular index.
     *
     * @param index Index of attribute to retrieve.
     * @param defValue Value to return if the attribute is not defined or
     *                 not a resource.
     * @return Attribute int value, or defValue if not defined.
     */
    public int getInteger(final @StyleableRes int index, final int defValue) {
        return typedArray.getInteger(index, defValue);
    }

    /**
     * Retrieve a dimensional unit attribute at <var>index</var> for use
     * as a size in raw pixels.
     */
    public int getLayoutDimension(final int index, final int defValue) {
        // The result may also be MATCH_PARENT (-1) or WRAP_CONTENT (-2) rather than a pixel size.
        return typedArray.getLayoutDimension(index, defValue);
    }

    /**
     * No default: a missing attribute throws a RuntimeException whose message includes name.
     */
    public int getLayoutDimensionByName(final int index, final String name) {
        return typedArray.getLayoutDimension(index, name);
    }

    /**
     * Retrieve a non-resource string associated with a particular
     * attribute.  Note that you should <strong>not</strong> use this
     * method with styled attributes that are intended to contain
     * references to other resources.  Doing so will cause the caller
     * to break when resources are relocated without the code being
     * recompiled, and if you are going to use the attribute as a
     * string
     * use {@link #getString} instead.
     *
     * @param index Index of attribute to retrieve.
     * @return The attribute's String value, or null if it is not defined or is
     *         a resource identifier.
     */
    public String getNonResourceString(final @StyleableRes int index) {
        return typedArray.getNonResourceString(index);
    }

    public String getPositionDescription() {
        return typedArray.getPositionDescription();
    }

    /**
     * Returns defValue when the attribute is not a resource reference; 0 is the usual "none"
     * value.
     */
    public int getResourceId(final @StyleableRes int index, final @AnyRes int defValue) {
        return typedArray.getResourceId(index, defValue);
    }

    public Resources getResources() {
        return typedArray.getResources();
    }

    /**
     * Non-string values are coerced to text; an undefined attribute gives null.
     */
    public String getString(final @StyleableRes int index) {
        return typedArray.getString(index);
    }

    public CharSequence getText(final @StyleableRes int index) {
        return typedArray.getText(index);
    }

    public CharSequence[] getTextArray(final @StyleableRes int index) {
        return typedArray.getTextArray(index);
    }

    /**
     * Returns a TypedValue.TYPE_* constant, TYPE_NULL when there is no value.
     */
    public int getType(final @StyleableRes int index) {
        return typedArray.getType(index);
    }

}
