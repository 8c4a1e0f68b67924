package unnamed;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.operators.ScalarSupplier;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

/**
 * Represents a fixed value.
 *
 * <p>
 * The hosted value is represented by an internal field which can be retrieved via the
 * {@link ScalarSupplier} interface.
 *
 * @param <T> the value type
 */
public final class MaybeSuccess<T> extends Maybe<T> implements ScalarSupplier<T> {

    /**
     * The wrapped value.
     */
    public final T value;

    /**
     * Constructs a MaybeSuccess with the given value.
     *
     * @param value the value (null allowed).
     */
    public MaybeSuccess(T value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        // onSubscribe always comes before onSuccess. The disposable is empty, so disposing cannot
        // stop delivery.
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        // A null value is passed on as is.
        observer.onSuccess(value);
    }

    @Override
    public T get() {
        return value;
    }
}
