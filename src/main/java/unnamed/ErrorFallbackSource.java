/*
 * Wraps a completable source so that chosen errors end the stream as a normal completion. On
 * subscription, the downstream observer is wrapped in an inner observer. That observer passes
 * subscription and completion through unchanged and runs each error through the predicate. The
 * predicate is read from the outer instance, so one predicate serves every subscription.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.exceptions.CompositeException;

/**
 * Completes the downstream instead of failing when the predicate accepts the error.
 */
public final class ErrorFallbackSource extends Completable {

    public final Predicate<? super Throwable> errorPredicate;
    public final CompletableSource source;

    public ErrorFallbackSource(CompletableSource source, Predicate<? super Throwable> errorPredicate) {
        this.source = source;
        this.errorPredicate = errorPredicate;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new ErrorFallbackObserver(observer));
    }

    public final class ErrorFallbackObserver implements CompletableObserver {

        public final CompletableObserver downstream;

        public ErrorFallbackObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            downstream.onSubscribe(disposable);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            boolean ignoreError;
            try {
                // The predicate runs inside try because it is caller-supplied code and may itself
                // throw.
                ignoreError = errorPredicate.test(error);
            } catch (Throwable t) {
                // Fatal throwables are rethrown. Any other failure of the predicate is sent
                // downstream together with the original error, so neither is lost.
                Exceptions.throwIfFatal(t);
                downstream.onError(new CompositeException(error, t));
                return;
            }
            // True turns the error into completion; false passes the original error on unchanged.
            if (ignoreError) {
                downstream.onComplete();
            } else {
                downstream.onError(error);
            }
        }
    }
}
