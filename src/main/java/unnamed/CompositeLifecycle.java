/*
 * Forwards each lifecycle callback to every child in the collection's iteration order, so several
 * Lifecycle2 objects can be started, stopped and destroyed as one.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public class CompositeLifecycle implements Lifecycle2 {
  public final Collection<Lifecycle2> children;

  public CompositeLifecycle(Collection<Lifecycle2> children) {
    this.children = children;
  }

  /**
   * Arrays.asList wraps the varargs array as a fixed-size list, so the children cannot be added to
   * or removed later.
   */
  public static Lifecycle2 combine(Lifecycle2... children) {
    return new CompositeLifecycle(Arrays.asList(children));
  }

  @Override
  public void onStart() {
    for (Lifecycle2 lifecycle : children) {
      lifecycle.onStart();
    }
  }

  @Override
  public void onStop() {
    for (Lifecycle2 lifecycle : children) {
      lifecycle.onStop();
    }
  }

  @Override
  public void onDestroy() {
    for (Lifecycle2 lifecycle : children) {
      lifecycle.onDestroy();
    }
  }
}
