package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.exceptions.CompositeException;

/**
 * Signals the value returned by the fallback function as success in case the source signals an error.
 *
 * @param <T>
 *            the value type
 */
public final class SingleOnErrorReturn<T> extends Single<T> {

    public final SingleSource<? extends T> source;

    public final Function<? super Throwable, ? extends T> fallback;

    public final T value;

    /**
     * The defaultValue argument is stored and used as the replacement value when no fallback
     * function is given.
     */
    public SingleOnErrorReturn(SingleSource<? extends T> source,
            Function<? super Throwable, ? extends T> fallback, T defaultValue) {
        this.source = source;
        this.fallback = fallback;
        this.value = defaultValue;
    }

    @Override
    public void subscribeActual(final SingleObserver<? super T> observer) {
        source.subscribe(new OnErrorReturnObserver(observer));
    }

    public final class OnErrorReturnObserver implements SingleObserver<T> {

        public final SingleObserver<? super T> downstream;

        public OnErrorReturnObserver(SingleObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        /**
         * Turns an upstream error into success with the fallback value; the downstream receives
         * exactly one terminal signal.
         */
        @Override
        public void onError(Throwable e) {
            T v;
            if (fallback != null) {
                try {
                    v = fallback.apply(e);
                } catch (Throwable ex) {
                    // Fatal errors are rethrown rather than delivered downstream.
                    Exceptions.throwIfFatal(ex);
                    // Both the original error and the fallback failure are kept so neither cause
                    // is lost.
                    downstream.onError(new CompositeException(e, ex));
                    return;
                }
            } else {
            	// With no fallback, the stored default value is used.
            	v = value;
            }

            // A null result is reported as an error, with the original error attached as its
            // cause.
            if (v == null) {
                NullPointerException n = new NullPointerException("Value supplied was null");
                n.initCause(e);
                downstream.onError(n);
                return;
            }
            downstream.onSuccess(v);
        }
    }
}
