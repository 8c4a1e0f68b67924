/*
 * Static helper that returns the given owner's Lifecycle by calling getLifecycle on it.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleAccess {
  public static Lifecycle getLifecycle(LifecycleOwner owner) {
    return owner.getLifecycle();
  }
}
