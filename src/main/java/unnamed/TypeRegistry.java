/*
 * Indexes TypeEntry objects by key() in a concurrent map; DEFAULT holds two built-in entries.
 */
package unnamed;

import com.google.common.annotations.VisibleForTesting;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** A repository for {@link TypeEntry}s. */
public final class TypeRegistry {

    /**
     * Public and mutable, so callers can add or replace handlers after construction, DEFAULT
     * included.
     */
    public final ConcurrentMap<String, TypeEntry> handlers = new ConcurrentHashMap<>();

    @VisibleForTesting
    public TypeRegistry(TypeEntry... types) {
        // Later entries win: an entry with a duplicate key replaces the earlier one.
        for (TypeEntry type : types) {
            handlers.put(type.key(), type);
        }
    }

    public static final TypeRegistry DEFAULT = new TypeRegistry(new BuiltInTypes.Instantiable(), BuiltInTypes.Shared.INSTANCE);
}
