/*
 * Produces an RxJava Observable of T on each get call, rather than a plain value.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

public interface Supplier<T> {
    Observable<T> get();
}
