/*
 * Getter and setter pairs for a button's tint color list and for the PorterDuff mode used to apply
 * that tint.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface SupportButtonTintable {
    void setSupportButtonTintList(ColorStateList tint);
    ColorStateList getSupportButtonTintList();
    void setSupportButtonTintMode(PorterDuff.Mode tintMode);
    PorterDuff.Mode getSupportButtonTintMode();
}
