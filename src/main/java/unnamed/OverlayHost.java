package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * An overlay that can host Views as well as Drawables.
 */
public interface OverlayHost extends DrawableOverlay {
  /**
   * Adds a View to the overlay.
   */
  void add(View view);

  /**
   * Removes a View from the overlay.
   */
  void remove(View view);

  @Override
  void add(@NonNull Drawable drawable);

  @Override
  void remove(@NonNull Drawable drawable);
}
