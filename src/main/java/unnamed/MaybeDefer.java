package unnamed;

import java.util.Objects;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

/**
 * Calls a Supplier for each individual MaybeObserver to return the actual MaybeSource
 * source to be subscribed to.
 *
 * @param <T> the value type
 */
public final class MaybeDefer<T> extends Maybe<T> {

    public final Supplier<? extends MaybeSource<? extends T>> supplier;

    public MaybeDefer(Supplier<? extends MaybeSource<? extends T>> supplier) {
        this.supplier = supplier;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        MaybeSource<? extends T> source;

        try {
            // The supplier runs once per subscription, so each observer gets its own source. A
            // null result is delivered as an error.
            source = Objects.requireNonNull(supplier.get(), "The maybeSupplier returned a null MaybeSource");
        } catch (Throwable ex) {
            // Fatal throwables are rethrown. All others reach the observer through onError.
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            return;
        }

        source.subscribe(observer);
    }
}
