/*
 * Holds a single atomically replaceable MultiClassKey slot beside a map from such keys to lists of
 * classes; it contains no logic of its own.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import com.bumptech.glide.util.MultiClassKey;

public class ClassCache {
  public final AtomicReference<MultiClassKey> currentKey = new AtomicReference<>();
  public final androidx.collection.ArrayMap<MultiClassKey, List<Class<?>>> classesByKey = new androidx.collection.ArrayMap<>();
}
