package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleAccess {
  /**
   * Static accessor for the holder's lifecycle. A null owner throws NullPointerException.
   */
  public static Lifecycle getLifecycle(LifecycleHolder owner) {
    return owner.getLifecycle();
  }
}
