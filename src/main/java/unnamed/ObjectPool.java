package unnamed;

/**
 * Pool of reusable objects.
 *
 * @param <T> The type of object to store.
 */
public interface ObjectPool<T> {
    T acquire();

    boolean release(T instance);

    void fill(T[] instances, int count);
}
