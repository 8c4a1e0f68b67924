package unnamed;

/**
 * Creates arrays of a given type and reports on them.
 * @param <T> the array type
 */
public interface SizedArrayProvider<T> {
    /**
     * Size reported by this provider.
     */
    int getSize();

    /**
     * Returns the tag of this array type.
     */
    String getTag();

    /**
     * Creates a new array of the given size.
     * @param size the size of the array
     * @return the new array
     */
    T newArray(int size);
    /**
     * Position of the given array as reported by this provider.
     */
    int indexOf(T array);
}
