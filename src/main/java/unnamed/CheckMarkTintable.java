package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.Nullable;

/**
 * Tint support for a check mark drawable. Both the tint list and the tint mode may be set to null
 * and may be returned as null.
 */
public interface CheckMarkTintable {

    /**
     * Applies a tint to the check mark drawable.
     *
     * @param tint the tint to apply
     */
    void setSupportCheckMarkTintList(@Nullable ColorStateList tint);

    /**
     * Returns the tint applied to the check mark drawable, if any.
     *
     * @return the tint applied to the check mark drawable
     */
    @Nullable
    ColorStateList getSupportCheckMarkTintList();

    /**
     * Specifies the blending mode used to apply the tint specified by
     * {@link #setSupportCheckMarkTintList(ColorStateList)}.
     *
     * @param tintMode the blending mode used to apply the tint
     */
    void setSupportCheckMarkTintMode(@Nullable PorterDuff.Mode tintMode);

    /**
     * Returns the blending mode used to apply the tint to the check mark drawable.
     *
     * @return the blending mode used to apply the tint to the drawable
     */
    @Nullable
    PorterDuff.Mode getSupportCheckMarkTintMode();
}
