package unnamed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A map of named values that also allows retrieving a value by its concrete type.
 */
public class TypedMap implements Serializable {

    /**
     * Values stored for getByClass are keyed by simple class name. The map serializes only if
     * every value is Serializable.
     */
    public final Map<String, Object> attributes;

    /**
     * Basic constructor resulting in an empty map.
     */
    public TypedMap() {
        attributes = new HashMap<>();
    }

    /**
     * Constructs a map based on the given map.
     * 
     * @param attributes
     *            The content of the given map will be copied into this map.
     */
    public TypedMap(Map<String, Object> attributes) {
        // A null map throws NullPointerException from the HashMap copy constructor.
        this.attributes = new HashMap<>(attributes);
    }

    /**
     * Merges one {@link TypedMap} with another. The specific map is extended with the contents of the default map
     * wherever it has no value for a name. Values present in the specific map take precedence.
     * 
     * @param def
     *            The map which is used for the defaults.
     * @param specific
     *            The map which is used for specific data points.
     * @return an aggregated map, or {@code def} if {@code specific} is {@code null}.
     */
    public static TypedMap merge(TypedMap def, TypedMap specific) {
        // When specific is null, def itself is returned rather than a copy, so changes to the
        // result also alter def.
        TypedMap result = def;

        if (specific != null) {
            result = new TypedMap(new HashMap<>(specific.attributes));

            // def must not be null when specific is given. A null value counts as missing.
            // Example: def {a=1, b=2} merged with specific {a=9, b=null} gives {a=9, b=2}.
            for (String key : def.attributes.keySet()) {
                if (result.get(key) == null) {
                    Object value = def.get(key);
                    result.attributes.put(key, value);
                }
            }
        }

        return result;
    }

    /**
     * Gets the value stored under the simple name of the given type.
     * 
     * @param type
     *            the type of the data point that shall be retrieved.
     * @return the stored value, or {@code null} if there is none or it is not an instance of the given type.
     */
    public <E> E getByClass(Class<E> type) {
        // Lookup uses only the simple name, so getByClass(String.class) reads the key "String".
        // Classes with the same simple name in different packages share that key.
        Object value = attributes.get(type.getSimpleName());
        return (type.isInstance(value)) ? (E) value : null;
    }

    /**
     * Gets a value corresponding to a string.
     * 
     * @param key
     *            the data point name to retrieve the value from
     * @return the value corresponding to the data point name
     */
    public Object get(String key) {
        return attributes.get(key);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || TypedMap.class != obj.getClass()) {
            return false;
        } else {
            TypedMap that = (TypedMap) obj;
            return attributes.equals(that.attributes);
        }
    }

    @Override
    public int hashCode() {
        return attributes.hashCode();
    }

    @Override
    public String toString() {
        return attributes.toString();
    }

}
