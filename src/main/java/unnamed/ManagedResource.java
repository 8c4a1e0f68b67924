/*
 * Marks a closeable resource and declares an empty nested listener interface.
 */
package unnamed;

import java.io.Closeable;

public interface ManagedResource extends Closeable {
  interface ResourceListener {
  }
}
