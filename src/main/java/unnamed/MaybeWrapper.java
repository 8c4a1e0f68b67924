package unnamed;

/**
 * Source whose load yields a PendingResult of T.
 */
public interface MaybeWrapper<T> {

    PendingResult<T> load();
}
