/*
 * Turns a SingleSource into a Completable that only reports whether the source succeeded. Each
 * subscription wraps the downstream in a bridge observer subscribed to the source, which forwards
 * the subscription and errors unchanged and turns a success into completion.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SingleToCompletable<T> extends Completable {

    public final SingleSource<T> source;

    public SingleToCompletable(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new CompletableBridgeObserver<>(observer));
    }

    public static final class CompletableBridgeObserver<T> implements SingleObserver<T> {
        public final CompletableObserver downstream;

        public CompletableBridgeObserver(CompletableObserver observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The source's own Disposable goes straight downstream, so disposing the Completable
            // disposes the source.
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            // The value is dropped; only the fact of success reaches downstream.
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable throwable) {
            downstream.onError(throwable);
        }
    }
}
