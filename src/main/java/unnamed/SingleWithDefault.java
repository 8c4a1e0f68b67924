/*
 * Converts a MaybeSource into a Single. A value or an error passes through unchanged, and an empty
 * completion becomes the default value, or a NoSuchElementException if the default is null. Each
 * subscription creates one observer between the source and the downstream, and that observer is
 * itself handed downstream as the Disposable.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleWithDefault<T> extends Single<T> {

    public final MaybeSource<T> source;
    public final T defaultValue;

    public SingleWithDefault(MaybeSource<T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new SingleWithDefaultObserver<>(observer, defaultValue));
    }

    public static final class SingleWithDefaultObserver<T> implements MaybeObserver<T>, Disposable {

        public final SingleObserver<? super T> downstream;
        public final T defaultValue;
        public Disposable upstream;

        public SingleWithDefaultObserver(SingleObserver<? super T> downstream, T defaultValue) {
            this.downstream = downstream;
            this.defaultValue = defaultValue;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The new Disposable is stored and this observer announced downstream only when
            // DisposableHelper.validate accepts it against the current upstream.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // After a terminal signal the source's Disposable is replaced, so a later dispose()
            // reaches DISPOSED instead.
            upstream = DisposableHelper.DISPOSED;
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable throwable) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(throwable);
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            T value = defaultValue;
            // With a default of 5, an empty source gives onSuccess(5); with a null default it
            // gives the error below.
            if (value != null) {
                downstream.onSuccess(value);
            } else {
                downstream.onError(new NoSuchElementException("The MaybeSource is empty"));
            }
        }

        @Override
        public void dispose() {
            // The held Disposable is disposed first and then replaced by DISPOSED.
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }
    }
}
