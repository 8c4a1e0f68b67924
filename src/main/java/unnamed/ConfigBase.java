package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

/**
 * Named configuration item with an optional value, an enabled flag and tags.
 */
public class ConfigBase implements Serializable {
    /** Name of the item */
    public final String name;
    /** Additional information associated with the item, it might be {@code null} */
    public Object value;
    /** If {@code true} the item is enabled */
    public final boolean enabled;
    /** Collection of tags */
    public final String[] tags;

    /**
     * Creates new config item
     *
     * @param name item name
     * @param value additional data associated with the item, it can be null
     * @param enabled is item enabled or not
     * @param tags collection of tags
     */
    public ConfigBase(String name, Object value, boolean enabled, String... tags) {
        this.name = name;
        // value is the only mutable field, and equals() depends on it, so changing it changes
        // equality.
        this.value = value;
        this.enabled = enabled;
        // The varargs array is stored without a copy, so later changes to the caller's array show
        // up here and in equals().
        this.tags = tags;
    }

    @Override
    public boolean equals(Object o) {
        // Compares name, value (null-safe), enabled and tag contents in order. This object's name
        // must not be null. For serialization to succeed, value must be serializable as well.
        return o != null && o instanceof ConfigBase &&
                name.equals(((ConfigBase) o).name) &&
                ((value != null && value.equals(((ConfigBase) o).value)) || (value == null && ((ConfigBase) o).value == null)) &&
                enabled == ((ConfigBase) o).enabled && Arrays.equals(tags, ((ConfigBase) o).tags);
    }

    @Override
    public int hashCode() {
        return 31 * Objects.hash(name, value, enabled) + Arrays.hashCode(tags);
    }
}
