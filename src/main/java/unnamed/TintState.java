package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Represents the tint information for a particular element or component.
 */
public class TintState {

  /**
   * Tint to apply to the base state.
   */
  public ColorStateList tintList;

  /**
   * Blending mode used to apply the tint.
   */
  public PorterDuff.Mode tintMode;

  /**
   * Whether the base state has a tint list.
   */
  public boolean hasTint;

  /**
   * Whether the base state has a tint blending mode.
   */
  public boolean hasTintMode;

  /**
   * Resets the state to its default values.
   */
  public void reset() {
    // Each value is cleared with its has-flag so no flag stays true over a null value.
    tintList = null;
    hasTint = false;

    tintMode = null;
    hasTintMode = false;
  }
}
