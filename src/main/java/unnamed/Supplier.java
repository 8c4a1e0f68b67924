package unnamed;

/**
 * Yields an Observable of T each time get is called.
 */
public interface Supplier<T> {
    Observable<T> get();
}
