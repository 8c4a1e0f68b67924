/*
 * Contract for setting and reading the tint list and PorterDuff tint mode applied to compound
 * drawables; null is accepted and returned for both.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.Nullable;

public interface TintableCompoundDrawables {

    void setSupportCompoundDrawablesTintList(@Nullable ColorStateList tint);

    @Nullable
    ColorStateList getSupportCompoundDrawablesTintList();

    void setSupportCompoundDrawablesTintMode(@Nullable PorterDuff.Mode tintMode);

    @Nullable
    PorterDuff.Mode getSupportCompoundDrawablesTintMode();
}
